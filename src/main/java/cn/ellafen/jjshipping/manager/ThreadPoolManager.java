/*
 * Holds one process-wide thread pool, created when the class loads, which callers reach through
 * getInstance to submit or withdraw Runnables. Both execute and remove ignore null tasks, and the
 * pool is never shut down here.
 */
package cn.ellafen.jjshipping.manager;

import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 线程池的管理
 */
public class ThreadPoolManager {

    private static ThreadPoolManager mInstance = new ThreadPoolManager();

    private ThreadPoolExecutor executor;
    private long keepAliveTime = 1;
    private TimeUnit unit = TimeUnit.HOURS;
    private int corePoolSize;
    private int maximumPoolSize;


    private ThreadPoolManager() {

        //获取核心数
        corePoolSize = Runtime.getRuntime().availableProcessors() * 2 + 1;
        maximumPoolSize = corePoolSize + 1;
        // The LinkedBlockingQueue has no bound given, so once all core threads are busy new tasks
        // wait in the queue and extra threads up to the maximum are not started while it still
        // accepts them.
        executor = new ThreadPoolExecutor(corePoolSize, maximumPoolSize, keepAliveTime, unit,
                new LinkedBlockingQueue<Runnable>(),
                Executors.defaultThreadFactory(),
                new ThreadPoolExecutor.AbortPolicy());

    }

    public static ThreadPoolManager getInstance() {

        return mInstance;
    }

    //执行者
    public void execute(Runnable runnable) {

        if (runnable == null) {

            return;
        }
        //执行者执行我们的runnable的run（）方法
        executor.execute(runnable);

    }

    //从队列中移除任务
    public void remove(Runnable runnable) {

        if (runnable == null) {

            return;
        }
        // Only a task still waiting in the queue is taken out; one that is already running keeps
        // going.
        executor.remove(runnable);

    }

}
