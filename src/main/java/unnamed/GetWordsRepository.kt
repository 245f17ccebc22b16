package unnamed

/** The dictionary's English word list (implemented by WordListLoader). */
interface GetWordsRepository {
    fun randomWord(): String?
}
