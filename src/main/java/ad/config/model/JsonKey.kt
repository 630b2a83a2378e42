package ad.config.model

typealias JsonKey = com.google.gson.annotations.SerializedName
