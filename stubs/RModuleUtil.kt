// Stand-in for the Ruby module utilities: every module has Ruby support.
package org.jetbrains.plugins.ruby.ruby

import com.intellij.openapi.project.Project

object RModuleUtil {
  fun getInstance() = this

  /**
   * Returns every module, with no check for Ruby support.
   */
  fun getAllModulesWithRubySupport(project: Project) = project.modules
}
