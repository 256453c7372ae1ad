// Stand-in for the IDE's URL API: a path is a pattern that compatible paths match.
package com.intellij.microservices.url

class UrlPath(val pattern: String) {
  /**
   * Matches the other path's whole pattern against this pattern as a regex.
   */
  fun isCompatibleWith(other: UrlPath) = Regex(pattern).matches(other.pattern)

  companion object {
    fun combinations(path: UrlPath) = sequenceOf(path)
  }
}

class UrlResolveRequest(val method: String?, val path: UrlPath)

interface UrlTargetInfo {
  val methods: Set<String>
  val path: UrlPath
}

abstract class HttpUrlResolver {
  abstract fun getVariants(): Iterable<UrlTargetInfo>
  abstract fun resolve(request: UrlResolveRequest): Iterable<UrlTargetInfo>
}
