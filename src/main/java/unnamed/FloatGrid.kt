package unnamed

/**
 * A grid of [Float] values, stored as one [FloatRow] per row of the grid.
 */
internal class FloatGrid(rowCount: Int, columnCount: Int) {
    /**
     * Every row gets the same columnCount; a row index outside 0 until rowCount throws.
     */
    val rows = Array(rowCount) { FloatRow(columnCount) }

    /**
     * Return the [Float] value in [row] and [column].
     */
    fun getValue(row: Int, column: Int) = rows[row].getValue(column)

    /**
     * Return the [row] of [Float] values.
     */
    fun getRow(row: Int) = rows[row]

    /**
     * Set the value stored in [row] and [column] to [value].
     */
    fun setValue(row: Int, column: Int, value: Float) {
        rows[row].setValue(column, value)
    }

}

/**
 * One row of a [FloatGrid]: [columnCount] values, all 0 at first.
 */
internal class FloatRow(columnCount: Int) {
    private val values = FloatArray(columnCount)

    fun getValue(column: Int) = values[column]

    fun setValue(column: Int, value: Float) {
        values[column] = value
    }
}
