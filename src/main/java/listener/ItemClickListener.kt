package listener

/**
 * Receives the position of a tapped list row.
 */
interface ItemClickListener {
    fun onClick(value: Int)
}
