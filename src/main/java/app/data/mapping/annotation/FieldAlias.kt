package app.data.mapping.annotation

typealias FieldAlias = com.google.gson.annotations.SerializedName
