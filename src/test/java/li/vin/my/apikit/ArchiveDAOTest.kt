/*
 * Runs an ArchiveDAO of TripComment, under the application context, through create, read, update,
 * delete and findAll as one sequence. Each step relies on the stored entries left by the step
 * before it.
 */
package li.vin.my.apikit

import li.vin.my.apikit.models.TripComment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ArchiveDAOTest {

    @Test
    fun createReadUpdateDeleteAndFindAll() {
        val dao = ArchiveDAO<TripComment>(RuntimeEnvironment.getApplication(), TripComment::class.java, "drafts/comments")
        val first = TripComment("c1", "t1", "d1", "Rainy", null, null)
        val second = TripComment("c2", "t1", "d1", "Windy", null, null)
        assertTrue(dao.create("c1", first) && dao.create("c2", second))
        assertEquals(first, dao.read("c1"))

        // copy changes only the description, so the entry under "c1" keeps its id and gets the new
        // text.
        assertTrue(dao.update("c1", first.copy(description = "Sunny")))
        assertEquals("Sunny", dao.read("c1")!!.description)
        assertEquals(setOf("Sunny", "Windy"), dao.findAll().map { it.description }.toSet())

        assertTrue(dao.delete("c2"))
        // Deleting a key that is already gone returns false instead of throwing.
        assertFalse(dao.delete("c2"))
        assertNull(dao.read("c2"))
        // findAll reflects the delete, leaving only the entry with id "c1".
        assertEquals(listOf("c1"), dao.findAll().map { it.id })
    }
}
