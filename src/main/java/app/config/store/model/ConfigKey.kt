package app.config.store.model

typealias ConfigKey = com.google.gson.annotations.SerializedName
