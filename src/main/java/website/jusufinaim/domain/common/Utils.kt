/*
 * Formats a nullable map as "key:value" pairs joined by ", ", e.g. {a=1, b=2} gives "a:1, b:2";
 * null or empty gives "".
 */
package website.jusufinaim.domain.common

fun <K, V> Map<K, V>?.joinToString() : String {
    return when {
        !this.isNullOrEmpty() -> {
            this.toList().joinToString(", ") { "${it.first}:${it.second}" }
        }
        else -> ""
    }
}
