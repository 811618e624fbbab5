/*
 * Single-method callback through which the crawl SDK reports the end of a task, posted through the
 * presenter's handler after the crawl screen has been closed.
 */
package cn.lorreren.octopus.aspirit.main;

/**
 * Result of a crawl authorisation: code 0 with the task id when the crawl is done; otherwise a
 * network code (10, 11), a watchdog code (21, 22, 23, 27, 28), the page's own code, or on cancel
 * the stage the task was in (169 before login, 170 after).
 */
public interface CrawlCallback {
    void onCrawlResult(int code, String taskId);
}
