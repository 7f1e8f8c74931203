/*
 * Supplies a ProfileDao to code that needs one, keeping how it is built behind this interface.
 */
package website.jusufinaim.data.profile.boundary

interface ProfileDaoFactory {
    fun provideProfileDao(): ProfileDao
}
