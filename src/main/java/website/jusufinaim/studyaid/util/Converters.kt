/*
 * Room type converters that store the Difficulty and ContentType enums by constant name.
 */
package website.jusufinaim.studyaid.util

import androidx.room.TypeConverter
import website.jusufinaim.domain.flashcard.model.ContentType
import website.jusufinaim.domain.flashcard.model.Difficulty

object Converters {
    @JvmStatic
    @TypeConverter
    fun toDifficulty(value: String) = enumValueOf<Difficulty>(value)

    @JvmStatic
    @TypeConverter
    fun fromDifficulty(value: Difficulty) = value.name

    @JvmStatic
    @TypeConverter
    fun toContentType(value: String) = enumValueOf<ContentType>(value)

    @JvmStatic
    @TypeConverter
    fun fromContentType(value: ContentType) = value.name
}
