package common.binding

typealias BindingInflater = androidx.databinding.DataBindingUtil
