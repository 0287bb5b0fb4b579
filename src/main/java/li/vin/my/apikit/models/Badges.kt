package li.vin.my.apikit.models

import com.google.gson.annotations.SerializedName

//badge list model
data class Badges(
    @SerializedName("badges")
    val badges: List<BadgesItem>?
)
