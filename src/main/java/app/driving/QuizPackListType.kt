/*
 * Captures List<DrivingQuizPack> as a runtime type so Gson can deserialize JSON lists.
 */
package app.driving

import com.google.gson.reflect.TypeToken
import org.greenrobot.drivinginstructor.model.DrivingQuizPack

class QuizPackListType : TypeToken<List<DrivingQuizPack>>()
