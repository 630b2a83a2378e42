package app.json.serial.annotation

typealias FieldAlias = com.google.gson.annotations.SerializedName
