/*
 * Either a lesson step or a video URL; the class is sealed, so a when over it needs no else.
 */
package driving

import app.driving.LessonStep

sealed class LessonContent {
    class Step(val step: LessonStep) : LessonContent()
    class Video(val url: String) : LessonContent()
}
