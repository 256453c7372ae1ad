// Stand-in for the routes.rb parser: a module comes with its routes.
package org.jetbrains.plugins.ruby.rails.routes

import com.intellij.openapi.project.Module

object RoutesParser {
  fun getInstance(module: Module) = module
}
