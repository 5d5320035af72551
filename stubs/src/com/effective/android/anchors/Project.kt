/*
 * Stand-in for Anchors 1.1.x (com.effective.android.anchors, not served by the registry here):
 * a named group of tasks. Builder(name, factory).add(id)... .build() collects the tasks the
 * factory creates for those ids; as in the real library without dependOn, they are parallel (no
 * order among them). AnchorsManager.start runs them; started on its own, a Project runs its
 * tasks in order on the calling thread.
 */
package com.effective.android.anchors

class Project private constructor(name: String, internal val tasks: List<Task>) : Task(name, false) {

    override fun run(name: String) {
        tasks.forEach { it.execute(false) {} }
    }

    class Builder(private val name: String, private val factory: TaskFactory) {
        private val tasks = LinkedHashMap<String, Task>()

        fun add(taskName: String): Builder {
            tasks[taskName] = factory.getTask(taskName)
            return this
        }

        fun build(): Project = Project(name, tasks.values.toList())
    }

    /** Creates each task once through the TaskCreator and hands out the same instance after. */
    open class TaskFactory(private val taskCreator: TaskCreator) {
        private val cache = HashMap<String, Task>()

        @Synchronized
        fun getTask(taskId: String): Task = cache.getOrPut(taskId) { taskCreator.createTask(taskId) }
    }
}
