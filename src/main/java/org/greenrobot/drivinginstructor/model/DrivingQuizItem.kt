/*
 * Models one quiz item: question parts, answer parts, a correctAnswer number and a category,
 * parcelled by hand so that nullable lists and the nullable Int keep their null state. Each
 * nullable field is written as a 0/1 presence flag, and its data follows only when the flag is 1.
 * Lists also carry their size before their elements. createFromParcel must read in exactly the
 * order writeToParcel writes.
 */
package org.greenrobot.drivinginstructor.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DrivingQuizItem(
    @SerializedName("question")
    val question: List<DrivingQuizPart>?,

    @SerializedName("answers")
    val answers: List<DrivingQuizPart>?,

    @SerializedName("correctAnswer")
    val correctAnswer: Int?,

    @SerializedName("category")
    val category: String?

) : Parcelable {
    companion object CREATOR : Parcelable.Creator<DrivingQuizItem> {
        override fun createFromParcel(parcel: Parcel): DrivingQuizItem {
            return DrivingQuizItem(
                // Parse question [DrivingQuizPart]
                if (parcel.readInt() != 0) {
                    val tempQuestionSize = parcel.readInt()

                    val tempQuestion = ArrayList<DrivingQuizPart>(tempQuestionSize)
                    for (i in 0 until tempQuestionSize) {
                        // Each part reads its own bytes from the shared parcel, so parts are read
                        // back to back. For example, flag 1 and size 2 lead to two DrivingQuizPart
                        // reads before the answers flag.
                        tempQuestion.add(DrivingQuizPart.CREATOR.createFromParcel(parcel))
                    }
                    tempQuestion
                } else null,
                // Parse answer list [DrivingQuizPart]
                if (parcel.readInt() != 0) {
                    val tempAnswerListSize = parcel.readInt()

                    val tempAnswerList = ArrayList<DrivingQuizPart>(tempAnswerListSize)
                    for (i in 0 until tempAnswerListSize) {
                        tempAnswerList.add(DrivingQuizPart.CREATOR.createFromParcel(parcel))
                    }
                    tempAnswerList
                } else null,
                // Parse correct answer
                if (parcel.readInt() != 0) {
                    parcel.readInt()
                } else null,
                // Parse category
                parcel.readString())
        }

        override fun newArray(size: Int): Array<DrivingQuizItem?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * An empty list writes flag 1 and size 0, so it comes back as an empty list, not null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writing question
        if (question == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)

            // Writing question size for next parcelable item
            dest.writeInt(question.size)

            question.forEach {
                it.writeToParcel(dest, flags)
            }
        }

        // Writing answer list
        if (answers == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)

            // Writing answer list size for next parcelable item
            dest.writeInt(answers.size)

            answers.forEach {
                it.writeToParcel(dest, flags)
            }
        }

        // Writing correct answer
        if (correctAnswer == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(correctAnswer)
        }

        // Writing category
        dest.writeString(category)
    }
}
