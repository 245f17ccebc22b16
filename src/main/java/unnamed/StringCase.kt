package unnamed

/** The text with its first character in upper case (a part of speech shown in a title). */
fun String.capitalizeFirstCharacter(): String = replaceFirstChar { it.uppercase() }
