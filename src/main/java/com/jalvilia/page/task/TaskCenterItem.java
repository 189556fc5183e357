package com.jalvilia.page.task;

/**
 * One row of the task center list; taskItemType picks the delegate that shows it.
 */
public class TaskCenterItem {
    public int taskItemType;

    public TaskCenterItem(int taskItemType) {
        this.taskItemType = taskItemType;
    }
}
