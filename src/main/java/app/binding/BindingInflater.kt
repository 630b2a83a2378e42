package app.binding

typealias BindingInflater = androidx.databinding.DataBindingUtil
