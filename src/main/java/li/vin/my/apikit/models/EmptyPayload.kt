/*
 * Declares a class with no fields or members, so it carries no data.
 */
package li.vin.my.apikit.models

class EmptyPayload
