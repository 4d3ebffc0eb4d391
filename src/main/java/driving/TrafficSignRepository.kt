/*
 * Builds COUNT guideline image URLs numbered from 0, so with 6 they run from guideline/0.png to
 * guideline/5.png.
 */
package driving

import app.driving.LessonCatalog

/**
 * The driving guideline images of the store.
 */
object TrafficSignRepository {
    private const val COUNT = 6

    fun getSigns(): List<String> =
        List(COUNT) { "${LessonCatalog.getCdnBaseUrl()}storage/tikip_driving_instructor/guideline/$it.png" }
}
