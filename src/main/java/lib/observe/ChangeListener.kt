package lib.observe

/** An observer of a LiveData's changes (androidx.lifecycle.Observer), as the code's listeners implement it. */
fun interface ChangeListener<T> : androidx.lifecycle.Observer<T>
