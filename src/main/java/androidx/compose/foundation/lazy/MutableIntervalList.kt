/*
 * Appends intervals end to end: each non-empty add starts at the running totalSize, so sizes 3
 * then 2 start at 0 and 3 and total 5, while zero sizes are dropped.
 */
package androidx.compose.foundation.lazy

internal class MutableIntervalList<T> : IntervalList<T> {
    private val _intervals = mutableListOf<IntervalHolder<T>>()
    override val intervals: List<IntervalHolder<T>> = _intervals
    override var totalSize = 0
        private set

    fun add(size: Int, content: T) {
        if (size == 0) return
        val interval = IntervalHolder(
            startIndex = totalSize,
            size = size,
            content = content
        )
        totalSize += size
        _intervals.add(interval)
    }
}
