/*
 * Builds the list of dashboard indicators from fixed string-id pairs and gives each an image URL
 * made from its position. The text pairs are static, but the URL is put together on every call
 * from the CDN base URL, so each call returns a new list.
 */
package driving

import app.driving.LessonCatalog
import app.strings.StringIds
import org.greenrobot.drivinginstructor.model.Indicator

/**
 * The dashboard indicators: title_N / body_N texts, image N of the store's indicator folder.
 */
object IndicatorCatalog {
    /**
     * Order matters: the pair at index i gets image i + 1, so inserting a pair shifts the image of
     * every pair after it. The 29 pairs give images 1.png to 29.png.
     */
    private val texts = listOf(
        StringIds.title_1 to StringIds.body_1,
        StringIds.title_2 to StringIds.body_2,
        StringIds.title_3 to StringIds.body_3,
        StringIds.title_4 to StringIds.body_4,
        StringIds.title_5 to StringIds.body_5,
        StringIds.title_6 to StringIds.body_6,
        StringIds.title_7 to StringIds.body_7,
        StringIds.title_8 to StringIds.body_8,
        StringIds.title_9 to StringIds.body_9,
        StringIds.title_10 to StringIds.body_10,
        StringIds.title_11 to StringIds.body_11,
        StringIds.title_12 to StringIds.body_12,
        StringIds.title_13 to StringIds.body_13,
        StringIds.title_14 to StringIds.body_14,
        StringIds.title_15 to StringIds.body_15,
        StringIds.title_16 to StringIds.body_16,
        StringIds.title_17 to StringIds.body_17,
        StringIds.title_18 to StringIds.body_18,
        StringIds.title_19 to StringIds.body_19,
        StringIds.title_20 to StringIds.body_20,
        StringIds.title_21 to StringIds.body_21,
        StringIds.title_22 to StringIds.body_22,
        StringIds.title_23 to StringIds.body_23,
        StringIds.title_24 to StringIds.body_24,
        StringIds.title_25 to StringIds.body_25,
        StringIds.title_26 to StringIds.body_26,
        StringIds.title_27 to StringIds.body_27,
        StringIds.title_28 to StringIds.body_28,
        StringIds.title_29 to StringIds.body_29,
    )

    /**
     * The base URL is joined with no separator, so it has to end with a slash. Index 2 (title_3,
     * body_3) yields <base>storage/tikip_driving_instructor/indicators/3.png.
     */
    fun getIndicators(): List<Indicator> = texts.mapIndexed { i, (title, body) ->
        Indicator(title, body, "${LessonCatalog.getCdnBaseUrl()}storage/tikip_driving_instructor/indicators/${i + 1}.png")
    }
}
