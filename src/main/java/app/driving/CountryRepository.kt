/*
 * A fixed catalogue of country entries, each pairing a lowercase key with a name string and a flag
 * drawable.
 */
package app.driving

import drivingresources.R
import org.greenrobot.drivinginstructor.model.CountryItem

/**
 * The countries of the signs and quiz folders; the first one is the common set.
 */
object CountryRepository {
    /**
     * Builds a new list on every call, always in this order with "common" at index 0. Keys are
     * single lowercase words or joined by underscores, as in "saudi_arabia" and "united_kingdom".
     */
    fun getCountries(): List<CountryItem> = listOf(
        CountryItem("common", R.string.mn_di_country_common, R.drawable.mn_di_ic_earth),
        CountryItem("brazil", R.string.mn_di_country_brazil, R.drawable.mn_di_ic_countrybrazil),
        CountryItem("france", R.string.mn_di_country_france, R.drawable.mn_di_ic_countryfrance),
        CountryItem("germany", R.string.mn_di_country_germany, R.drawable.mn_di_ic_countrygermany),
        CountryItem("india", R.string.mn_di_country_india, R.drawable.mn_di_ic_countryindia),
        CountryItem("portugal", R.string.mn_di_country_portugal, R.drawable.mn_di_ic_countryportugal),
        CountryItem("russia", R.string.mn_di_country_russia, R.drawable.mn_di_ic_countryrussia),
        CountryItem("saudi_arabia", R.string.mn_di_country_saudi_arabi, R.drawable.mn_di_ic_countrysaudiarabia),
        CountryItem("spain", R.string.mn_di_country_spain, R.drawable.mn_di_ic_countryspain),
        CountryItem("united_kingdom", R.string.mn_di_country_united_kingdom, R.drawable.mn_di_ic_countryunitedkingdom),
        CountryItem("usa", R.string.mn_di_country_usa, R.drawable.mn_di_ic_countryunitedstates),
    )
}
