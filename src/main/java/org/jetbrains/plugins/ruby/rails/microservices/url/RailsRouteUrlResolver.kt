/*
 * Exposes the Rails routes of each Ruby-enabled module in the project as HTTP URL targets:
 * getVariants turns every module's route strings into RailsRouteUrlTargetInfo objects, and resolve
 * matches those targets against each combination of the request path.
 */
package org.jetbrains.plugins.ruby.rails.microservices.url

import com.intellij.microservices.url.HttpUrlResolver
import com.intellij.microservices.url.UrlPath
import com.intellij.microservices.url.UrlResolveRequest
import com.intellij.microservices.url.UrlTargetInfo
import com.intellij.openapi.project.Project
import org.jetbrains.plugins.ruby.rails.routes.RoutesParser
import org.jetbrains.plugins.ruby.ruby.RModuleUtil

class RailsRouteUrlResolver(private val myProject: Project) : HttpUrlResolver() {
  override fun getVariants(): Iterable<UrlTargetInfo> = RModuleUtil.getInstance()
    .getAllModulesWithRubySupport(myProject)
    .asSequence()
    .map { RoutesParser.getInstance(it) }
    .flatMap { RailsRouteUrlTargetInfo.createFromRoutes(it.routes).asSequence() }
    .asIterable()

  // A request without a method matches targets of any method
  override fun resolve(request: UrlResolveRequest): Iterable<UrlTargetInfo> = UrlPath
    .combinations(request.path)
    .flatMap { urlPath -> getVariants().filter { (request.method == null || it.methods.contains(request.method)) && it.path.isCompatibleWith(urlPath) }.asSequence() }
    .asIterable()
}

/** A route given as `VERB /path`; its `:param` and `*glob` segments match any segment. */
class RailsRouteUrlTargetInfo(route: String) : UrlTargetInfo {
  /**
   * A route with no space yields the whole string as both method and path.
   */
  override val methods = setOf(route.substringBefore(' '))
  /**
   * Each segment from a colon or star up to the next slash becomes a wildcard, so "GET /users/:id"
   * gives the path "/users/[^/]+".
   */
  override val path = UrlPath(route.substringAfter(' ').replace(Regex("[:*][^/]*"), "[^/]+"))

  companion object {
    fun createFromRoutes(routes: List<String>) = routes.map(::RailsRouteUrlTargetInfo)
  }
}
