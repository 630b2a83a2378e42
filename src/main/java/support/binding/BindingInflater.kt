package support.binding

typealias BindingInflater = androidx.databinding.DataBindingUtil
