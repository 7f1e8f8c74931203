/*
 * Room access to the User table through suspend methods, so callers invoke them from coroutines.
 */
package website.jusufinaim.data.profile.boundary

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import website.jusufinaim.data.profile.model.UserEntity

@Dao
interface ProfileDao {

    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun createUser(user: UserEntity)

    /**
     * Returns a list, which is empty when no row matches the id.
     */
    @Query("SELECT * FROM User WHERE id = :userId")
    suspend fun getProfile(userId: String): List<UserEntity>

    @Update(entity = UserEntity::class, onConflict = OnConflictStrategy.ABORT)
    suspend fun updateUser(user: UserEntity): Int

    /**
     * Deletes every row in the table and returns how many were removed.
     */
    @Query("DELETE FROM User")
    suspend fun deleteUser(): Int

}
