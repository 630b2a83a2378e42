package app.binding

/** The single news list's binding under the name that its page uses. */
typealias FaceTypeBinding = app.ui.databinding.NewsSingleBinding
