package app.lazy

// Marker for a lazy value that has not been computed yet
object UninitializedValue
