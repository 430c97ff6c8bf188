package androidx.compose.foundation.lazy

internal interface IntervalList<T> {
    val intervals: List<IntervalHolder<T>>
    val totalSize: Int
}

/**
 * Covers indices startIndex until startIndex + size, all mapped to the same content.
 */
internal class IntervalHolder<T>(
    val startIndex: Int,
    val size: Int,
    val content: T
)
