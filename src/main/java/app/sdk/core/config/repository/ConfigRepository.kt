/*
 * AppConfigManager from app.api.service, reachable here as ConfigRepository.
 */
package app.sdk.core.config.repository

typealias ConfigRepository = app.api.service.AppConfigManager
