/*
 * Lets the startup Project build each task from its name through TaskCreator.
 */
package com.obvavan.cms.app

import com.effective.android.anchors.Project

class AppTaskFactory : Project.TaskFactory(TaskCreator)
