package app.serial.json.annotations

typealias FieldAlias = com.google.gson.annotations.SerializedName
