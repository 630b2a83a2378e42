package app.serialization.mapping.annotation

typealias FieldAlias = com.google.gson.annotations.SerializedName
