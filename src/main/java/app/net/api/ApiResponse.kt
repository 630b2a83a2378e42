package app.net.api

/** The backend's answer to a request. */
class ApiResponse
