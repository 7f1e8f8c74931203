/*
 * Singleton placeholder value whose string form reads "Do Nothing".
 */
package website.jusufinaim.studyaid.util

object DoNothing {
    override fun toString() = "Do Nothing"
}
