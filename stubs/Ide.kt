// Stand-in for the IDE: prints the targets of `/path [METHOD]`, or all, for the routes on stdin.
package com.intellij.openapi.project

import com.intellij.microservices.url.*
import org.jetbrains.plugins.ruby.rails.microservices.url.RailsRouteUrlResolver

/**
 * Takes its modules directly, unlike IntelliJ's Project, an interface the platform supplies.
 */
class Project(vararg val modules: Module)

class Module(val routes: List<String>)

fun main(args: Array<String>) = RailsRouteUrlResolver(Project(Module(System.`in`.reader().readLines()))).run {
  if (args.isEmpty()) getVariants() else resolve(UrlResolveRequest(args.getOrNull(1), UrlPath(args[0])))
}.forEach { println("${it.methods} ${it.path.pattern}") }
