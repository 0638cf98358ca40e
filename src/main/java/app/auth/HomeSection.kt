/*
 * Pairs each section with a route string. VALUES caches values() once, so callers reuse a single
 * array instead of copying it.
 */
package app.auth

enum class HomeSection(val route: String) {
    BABY("baby"), TIPS("tips"), VIDEO("video"),
    ARTICLE("article"), DIARY("diary"),
    SETTINGS("settings"),PREMIUM("premium"),
    SHOPPING_LIST("shopping_list"),QUOTES("quotes"),
    ;

    internal companion object {
        public val VALUES = values()
    }
}
