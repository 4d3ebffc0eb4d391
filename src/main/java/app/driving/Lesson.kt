/*
 * Lesson data held as resource ids, with a lesson's contents assembled on demand from its steps
 * and video.
 */
package app.driving

import driving.LessonContent

class LessonGroup(val id: Int, val title: Int, val subtitle: Int, val lessons: List<Lesson>)

class Lesson(
    val id: Int, val title: Int, val subtitle: Int, val description: Int, val image: String,
    val steps: List<LessonStep>, val videoFileName: String,
) {
    val titleRes get() = title
    /**
     * Recomputed on each read: the steps come first and the video is always last, so 3 steps give
     * 4 items.
     */
    val contents: List<LessonContent>
        get() = steps.map { LessonContent.Step(it) } + LessonContent.Video(LessonCatalog.getVideoUrl(videoFileName))
}

class LessonStep(val stringId: Int, val descriptionStringIds: List<Int>, val previewEnabled: Boolean) {
    val titleRes get() = stringId
    val captionResIds get() = descriptionStringIds
}
