/*
 * Keeps the driving lessons as data built in code and derives CDN addresses for their media from
 * the app's API base URL. Callers reach lessons through getLessons or findLesson. Both rebuild the
 * single group from createLessonGroup on every call, so nothing is cached and no state carries
 * over between calls. Every media URL starts from getCdnBaseUrl, which reads ApiConfig.baseUrl()
 * anew each time. Guide images are addressed by group number and image index; videos are addressed
 * by the bare file name that each Lesson carries in videoFileName.
 */
package app.driving

import config.ApiConfig
import app.strings.StringIds

/**
 * Has no fields. Everything it returns is computed inside each call from ApiConfig and StringIds,
 * so callers need no setup or call order before using any method.
 */
object LessonCatalog {

    /**
     * Reads the API base on each call, so whatever ApiConfig.baseUrl() returns at that moment also
     * sets the host of every image and video URL built below.
     */
    fun getCdnBaseUrl(): String {
        return ApiConfig.baseUrl().replace("https://www", "https://cdn")
    }

    /**
     * Builds the address of one guide image within a group. Neither number is range-checked, so
     * any Int, even a negative one, is written into the path as its decimal text.
     */
    fun getGuideImageUrl(groupId: Int, imageIndex: Int): String {
        // For groupId 3 and imageIndex 2 the result is the CDN base followed by
        // storage/tikip_driving_instructor/guide_images/group_3/2.webp. The folder name comes from
        // groupId and the file name from the index, and the extension is always .webp whatever
        // format the caller expects.
        return "${getCdnBaseUrl()}storage/tikip_driving_instructor/guide_images/group_$groupId/$imageIndex.webp"
    }

    /**
     * The lesson video of the store: its bare file name under the videos folder.
     */
    fun getVideoUrl(fileName: String): String {
        // The name is inserted exactly as given, with no URL encoding and no check for slashes or
        // spaces. For example, lesson 2's l_parking.mp4 yields the CDN base plus
        // storage/tikip_driving_instructor/videos/l_parking.mp4, while a name containing a slash
        // would reach into a subfolder of videos.
        return "${getCdnBaseUrl()}storage/tikip_driving_instructor/videos/$fileName"
    }

    /**
     * groupId is never read: 3, 0 or any other value yields the same group, whose id is 3. The
     * Suppress annotation only stops the compiler warning about that parameter. Code that relies
     * on the returned group's id matching the number it asked for will therefore see 3, not the
     * argument.
     */
    fun getLessons(@Suppress("UNUSED_PARAMETER") groupId: Int): LessonGroup {
        // Delegates to createLessonGroup, so each call rebuilds the whole group: all seven
        // lessons, their steps and their description lists. Repeated calls cost a full rebuild,
        // and two calls never return the same list instance.
        return createLessonGroup()
    }

    /**
     * Looks up a lesson by id within whatever getLessons returns. Because getLessons ignores
     * groupId, findLesson(7, 2) and findLesson(3, 2) both return the lesson with id 2.
     */
    fun findLesson(groupId: Int, lessonId: Int): Lesson? {
        // find returns the first lesson whose id matches, or null when none does. The ids run from
        // 0 to 6 without duplicates, so a lessonId of 7 or -1 gives null. Each lookup also pays
        // for a full rebuild of the group before its linear scan.
        return getLessons(groupId).lessons.find { it.id == lessonId }
    }

    /**
     * Public builder of the only lesson group: seven lessons with ids 0 to 6 in list order, so
     * each lesson's id equals its index in lessons. Every lesson reuses the group's subtitle key
     * dg_4_title. The string keys follow the pattern dg_4_<lesson>_<step>_<n>; _title names a
     * step's heading, and _name and _body name a lesson's title and description. Each
     * videoFileName is a bare name of the form getVideoUrl expects.
     */
    fun createLessonGroup(): LessonGroup {
        // Steps and description ids keep their list order. A stringId of -1 marks a step with no
        // title; lessons 0, 1, 5 and 6 each end with one such step, holding a single description
        // and previewEnabled false. Lessons 1 to 4 open with a titled step whose description list
        // is empty, also with preview off. Lesson 0 has preview off on all six steps; apart from
        // the openers, every titled step in lessons 1 to 6 has it on. The lessons hold 6, 7, 8, 9,
        // 8, 6 and 6 steps, and each description list has zero to four ids.
        return LessonGroup(
            id = 3,
            title = StringIds.dg_4_name,
            subtitle = StringIds.dg_4_title,
            lessons = listOf(
                Lesson(
                    id = 0,
                    title = StringIds.dg_4_0_name,
                    subtitle = StringIds.dg_4_title,
                    description = StringIds.dg_4_0_body,
                    image = "",
                    steps = listOf(
                        LessonStep(
                            stringId = StringIds.dg_4_0_0_title,
                            descriptionStringIds = listOf(StringIds.dg_4_0_0_0),
                            previewEnabled = false
                        ),
                        LessonStep(
                            stringId = StringIds.dg_4_0_1_title,
                            descriptionStringIds = listOf(StringIds.dg_4_0_1_0),
                            previewEnabled = false
                        ),
                        LessonStep(
                            stringId = StringIds.dg_4_0_2_title,
                            descriptionStringIds = listOf(StringIds.dg_4_0_2_0),
                            previewEnabled = false
                        ),
                        LessonStep(
                            stringId = StringIds.dg_4_0_3_title,
                            descriptionStringIds = listOf(StringIds.dg_4_0_3_0),
                            previewEnabled = false
                        ),
                        LessonStep(
                            stringId = StringIds.dg_4_0_4_title,
                            descriptionStringIds = listOf(StringIds.dg_4_0_4_0),
                            previewEnabled = false
                        ),
                        LessonStep(
                            stringId = -1, // step without a title
                            descriptionStringIds = listOf(StringIds.dg_4_0_5_0),
                            previewEnabled = false
                        )
                    ),
                    videoFileName = "car_pedals.mp4"
                ),

                Lesson(
                    id = 1,
                    title = StringIds.dg_4_1_name,
                    subtitle = StringIds.dg_4_title,
                    description = StringIds.dg_4_1_body,
                    image = "",
                    steps = listOf(
                        LessonStep(
                            stringId = StringIds.dg_4_1_0_title,
                            descriptionStringIds = listOf(),
                            previewEnabled = false
                        ),
                        LessonStep(
                            stringId = StringIds.dg_4_1_1_title,
                            descriptionStringIds = listOf(StringIds.dg_4_1_1_0, StringIds.dg_4_1_1_1),
                            previewEnabled = true
                        ),
                        LessonStep(
                            stringId = StringIds.dg_4_1_2_title,
                            descriptionStringIds = listOf(StringIds.dg_4_1_2_0, StringIds.dg_4_1_2_1),
                            previewEnabled = true
                        ),
                        LessonStep(
                            stringId = StringIds.dg_4_1_3_title,
                            descriptionStringIds = listOf(StringIds.dg_4_1_3_0, StringIds.dg_4_1_3_1, StringIds.dg_4_1_3_2),
                            previewEnabled = true
                        ),
                        LessonStep(
                            stringId = StringIds.dg_4_1_4_title,
                            descriptionStringIds = listOf(StringIds.dg_4_1_4_0, StringIds.dg_4_1_4_1),
                            previewEnabled = true
                        ),
                        LessonStep(
                            stringId = StringIds.dg_4_1_5_title,
                            descriptionStringIds = listOf(StringIds.dg_4_1_5_0, StringIds.dg_4_1_5_1),
                            previewEnabled = true
                        ),
                        LessonStep(
                            stringId = -1, // step without a title
                            descriptionStringIds = listOf(StringIds.dg_4_1_6_0),
                            previewEnabled = false
                        )
                    ),
                    videoFileName = "car_side_mirror.mp4"
                ),

                Lesson(
                    id = 2,
                    title = StringIds.dg_4_2_name,
                    subtitle = StringIds.dg_4_title,
                    description = StringIds.dg_4_2_body,
                    image = "",
                    steps = listOf(
                        LessonStep(
                            stringId = StringIds.dg_4_2_0_title,
                            descriptionStringIds = listOf(),
                            previewEnabled = false
                        ),
                        LessonStep(
                            stringId = StringIds.dg_4_2_1_title,
                            descriptionStringIds = listOf(StringIds.dg_4_2_1_0, StringIds.dg_4_2_1_1),
                            previewEnabled = true
                        ),
                        LessonStep(
                            stringId = StringIds.dg_4_2_2_title,
                            descriptionStringIds = listOf(StringIds.dg_4_2_2_0, StringIds.dg_4_2_2_1),
                            previewEnabled = true
                        ),
                        LessonStep(
                            stringId = StringIds.dg_4_2_3_title,
                            descriptionStringIds = listOf(StringIds.dg_4_2_3_0, StringIds.dg_4_2_3_1),
                            previewEnabled = true
                        ),
                        LessonStep(
                            stringId = StringIds.dg_4_2_4_title,
                            descriptionStringIds = listOf(StringIds.dg_4_2_4_0, StringIds.dg_4_2_4_1),
                            previewEnabled = true
                        ),
                        LessonStep(
                            stringId = StringIds.dg_4_2_5_title,
                            descriptionStringIds = listOf(StringIds.dg_4_2_5_0, StringIds.dg_4_2_5_1),
                            previewEnabled = true
                        ),
                        LessonStep(
                            stringId = StringIds.dg_4_2_6_title,
                            descriptionStringIds = listOf(StringIds.dg_4_2_6_0, StringIds.dg_4_2_6_1),
                            previewEnabled = true
                        ),
                        LessonStep(
                            stringId = StringIds.dg_4_2_7_title,
                            descriptionStringIds = listOf(StringIds.dg_4_2_7_0, StringIds.dg_4_2_7_1, StringIds.dg_4_2_7_2),
                            previewEnabled = true
                        )
                    ),
                    videoFileName = "l_parking.mp4"
                ),

                Lesson(
                    id = 3,
                    title = StringIds.dg_4_3_name,
                    subtitle = StringIds.dg_4_title,
                    description = StringIds.dg_4_3_body,
                    image = "",
                    steps = listOf(
                        LessonStep(
                            stringId = StringIds.dg_4_3_0_title,
                            descriptionStringIds = listOf(),
                            previewEnabled = false
                        ),
                        LessonStep(
                            stringId = StringIds.dg_4_3_1_title,
                            descriptionStringIds = listOf(StringIds.dg_4_3_1_0, StringIds.dg_4_3_1_1),
                            previewEnabled = true
                        ),
                        LessonStep(
                            stringId = StringIds.dg_4_3_2_title,
                            descriptionStringIds = listOf(StringIds.dg_4_3_2_0),
                            previewEnabled = true
                        ),
                        LessonStep(
                            stringId = StringIds.dg_4_3_3_title,
                            descriptionStringIds = listOf(StringIds.dg_4_3_3_0, StringIds.dg_4_3_3_1),
                            previewEnabled = true
                        ),
                        LessonStep(
                            stringId = StringIds.dg_4_3_4_title,
                            descriptionStringIds = listOf(StringIds.dg_4_3_4_0, StringIds.dg_4_3_4_1),
                            previewEnabled = true
                        ),
                        LessonStep(
                            stringId = StringIds.dg_4_3_5_title,
                            descriptionStringIds = listOf(StringIds.dg_4_3_5_0, StringIds.dg_4_3_5_1),
                            previewEnabled = true
                        ),
                        LessonStep(
                            stringId = StringIds.dg_4_3_6_title,
                            descriptionStringIds = listOf(StringIds.dg_4_3_6_0, StringIds.dg_4_3_6_1),
                            previewEnabled = true
                        ),
                        LessonStep(
                            stringId = StringIds.dg_4_3_7_title,
                            descriptionStringIds = listOf(StringIds.dg_4_3_7_0, StringIds.dg_4_3_7_1),
                            previewEnabled = true
                        ),
                        LessonStep(
                            stringId = StringIds.dg_4_3_8_title,
                            descriptionStringIds = listOf(StringIds.dg_4_3_8_0, StringIds.dg_4_3_8_1, StringIds.dg_4_3_8_2),
                            previewEnabled = true
                        )
                    ),
                    videoFileName = "parallel_park.mp4"
                ),

                Lesson(
                    id = 4,
                    title = StringIds.dg_4_4_name,
                    subtitle = StringIds.dg_4_title,
                    description = StringIds.dg_4_4_body,
                    image = "",
                    steps = listOf(
                        LessonStep(
                            stringId = StringIds.dg_4_4_0_title,
                            descriptionStringIds = listOf(),
                            previewEnabled = false
                        ),
                        LessonStep(
                            stringId = StringIds.dg_4_4_1_title,
                            descriptionStringIds = listOf(StringIds.dg_4_4_1_0, StringIds.dg_4_4_1_1),
                            previewEnabled = true
                        ),
                        LessonStep(
                            stringId = StringIds.dg_4_4_2_title,
                            descriptionStringIds = listOf(StringIds.dg_4_4_2_0),
                            previewEnabled = true
                        ),
                        LessonStep(
                            stringId = StringIds.dg_4_4_3_title,
                            descriptionStringIds = listOf(StringIds.dg_4_4_3_0, StringIds.dg_4_4_3_1),
                            previewEnabled = true
                        ),
                        LessonStep(
                            stringId = StringIds.dg_4_4_4_title,
                            descriptionStringIds = listOf(StringIds.dg_4_4_4_0, StringIds.dg_4_4_4_1),
                            previewEnabled = true
                        ),
                        LessonStep(
                            stringId = StringIds.dg_4_4_5_title,
                            descriptionStringIds = listOf(StringIds.dg_4_4_5_0, StringIds.dg_4_4_5_1),
                            previewEnabled = true
                        ),
                        LessonStep(
                            stringId = StringIds.dg_4_4_6_title,
                            descriptionStringIds = listOf(StringIds.dg_4_4_6_0, StringIds.dg_4_4_6_1),
                            previewEnabled = true
                        ),
                        LessonStep(
                            stringId = StringIds.dg_4_4_7_title,
                            descriptionStringIds = listOf(StringIds.dg_4_4_7_0, StringIds.dg_4_4_7_1),
                            previewEnabled = true
                        )
                    ),
                    videoFileName = "reverse_parking.mp4"
                ),

                Lesson(
                    id = 5,
                    title = StringIds.dg_4_5_name,
                    subtitle = StringIds.dg_4_title,
                    description = StringIds.dg_4_5_body,
                    image = "",
                    steps = listOf(
                        LessonStep(
                            stringId = StringIds.dg_4_5_0_title,
                            descriptionStringIds = listOf(
                                StringIds.dg_4_5_0_0,
                                StringIds.dg_4_5_0_1,
                                StringIds.dg_4_5_0_2,
                                StringIds.dg_4_5_0_3
                            ),
                            previewEnabled = true
                        ),
                        LessonStep(
                            stringId = StringIds.dg_4_5_1_title,
                            descriptionStringIds = listOf(
                                StringIds.dg_4_5_1_0,
                                StringIds.dg_4_5_1_1,
                                StringIds.dg_4_5_1_2
                            ),
                            previewEnabled = true
                        ),
                        LessonStep(
                            stringId = StringIds.dg_4_5_2_title,
                            descriptionStringIds = listOf(
                                StringIds.dg_4_5_2_0,
                                StringIds.dg_4_5_2_1,
                                StringIds.dg_4_5_2_2,
                                StringIds.dg_4_5_2_3
                            ),
                            previewEnabled = true
                        ),
                        LessonStep(
                            stringId = StringIds.dg_4_5_3_title,
                            descriptionStringIds = listOf(
                                StringIds.dg_4_5_3_0,
                                StringIds.dg_4_5_3_1,
                                StringIds.dg_4_5_3_2
                            ),
                            previewEnabled = true
                        ),
                        LessonStep(
                            stringId = StringIds.dg_4_5_4_title,
                            descriptionStringIds = listOf(
                                StringIds.dg_4_5_4_0,
                                StringIds.dg_4_5_4_1,
                                StringIds.dg_4_5_4_2
                            ),
                            previewEnabled = true
                        ),
                        LessonStep(
                            stringId = -1, // step without a title
                            descriptionStringIds = listOf(StringIds.dg_4_5_5_0),
                            previewEnabled = false
                        )
                    ),
                    videoFileName = "roundabout.mp4"
                ),

                Lesson(
                    id = 6,
                    title = StringIds.dg_4_6_name,
                    subtitle = StringIds.dg_4_title,
                    description = StringIds.dg_4_6_body,
                    image = "",
                    steps = listOf(
                        LessonStep(
                            stringId = StringIds.dg_4_6_0_title,
                            descriptionStringIds = listOf(
                                StringIds.dg_4_6_0_0,
                                StringIds.dg_4_6_0_1,
                                StringIds.dg_4_6_0_2
                            ),
                            previewEnabled = true
                        ),
                        LessonStep(
                            stringId = StringIds.dg_4_6_1_title,
                            descriptionStringIds = listOf(
                                StringIds.dg_4_6_1_0,
                                StringIds.dg_4_6_1_1
                            ),
                            previewEnabled = true
                        ),
                        LessonStep(
                            stringId = StringIds.dg_4_6_2_title,
                            descriptionStringIds = listOf(
                                StringIds.dg_4_6_2_0,
                                StringIds.dg_4_6_2_1,
                                StringIds.dg_4_6_2_2
                            ),
                            previewEnabled = true
                        ),
                        LessonStep(
                            stringId = StringIds.dg_4_6_3_title,
                            descriptionStringIds = listOf(
                                StringIds.dg_4_6_3_0,
                                StringIds.dg_4_6_3_1,
                                StringIds.dg_4_6_3_2
                            ),
                            previewEnabled = true
                        ),
                        LessonStep(
                            stringId = StringIds.dg_4_6_4_title,
                            descriptionStringIds = listOf(
                                StringIds.dg_4_6_4_0,
                                StringIds.dg_4_6_4_1,
                                StringIds.dg_4_6_4_2,
                                StringIds.dg_4_6_4_3
                            ),
                            previewEnabled = true
                        ),
                        LessonStep(
                            stringId = -1, // step without a title
                            descriptionStringIds = listOf(StringIds.dg_4_6_5_0),
                            previewEnabled = false
                        )
                    ),
                    videoFileName = "switch_lane.mp4"
                )
            )
        )
    }
}
