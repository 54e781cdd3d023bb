/*
 * Thin wrapper over android.util.Log with one fixed tag. The plain debug, info, warn, error and
 * exception methods log whenever the level allows it, which the VERBOSE default always does; the
 * IfDebug variants also require setDebug(true). Each text message is prefixed with the thread and
 * with the source file and line of the first caller outside Logger.
 */
package com.tencent.xinge.util;

import android.util.Log;

/**
 * 
 * 日志类
 */
public final class Logger
{
    private static String tag        = "XPush";
    /**
     * Off by default, so every IfDebug call stays silent until setDebug(true).
     */
    private static boolean debugEnabled = false;
    /**
     * Compared with the android.util.Log priority constants; VERBOSE is the lowest, so every
     * method's threshold passes.
     */
    private static int level          = Log.VERBOSE;

    public Logger()
    {
    }

    public static void debugIfDebug(Object obj)
    {
        if (isDebug())
        {
            debug(obj);
        }
    }

    public static void exceptionIfDebug(Throwable e)
    {
        if (isDebug())
        {
            exception(e);
        }
    }

    public static void infoIfDebug(Object obj)
    {
        if (isDebug())
        {
            info(obj);
        }
    }

    public static boolean isDebug()
    {
        return debugEnabled;
    }

    public static void setDebug(boolean isDebug)
    {
        debugEnabled = isDebug;
    }

    public static void warnIfDebug(Object obj)
    {
        if (isDebug())
        {
            warn(obj);
        }
    }

    public static void debug(Object obj)
    {
        if (level <= Log.DEBUG)
        {
            String callInfo = getCallerInfo();
            if (callInfo == null)
            {
                // Without caller info the object is logged through toString, so a null obj throws
                // here; with caller info, string concatenation prints it as null.
                Log.d(tag, obj.toString());
            } else
            {
                Log.d(tag, callInfo + " - " + obj);
            }
        }
    }

    public static void errorIfDebug(Object obj)
    {
        if (isDebug())
        {
            error(obj);
        }
    }

    public static void exception(Throwable e)
    {
        if (level <= Log.ERROR)
        {
            // Logs an empty message together with the throwable, so the stack trace is the whole
            // entry.
            Log.e(tag, "", e);
        }
    }

    public static void info(Object obj)
    {
        // 通过ADB查看日志
        if (level <= Log.INFO)
        {
            String callInfo = getCallerInfo();
            if (callInfo == null)
            {
                Log.i( tag, obj.toString());
            } else
            {
                Log.i(tag, callInfo + " - " + obj);
            }
        }
    }

    public static void error(Object obj)
    {
        if (level <= Log.ERROR)
        {
            String callInfo = getCallerInfo();
            if (callInfo == null)
            {
                Log.e( tag, obj.toString());
            } else
            {
                Log.e(tag, callInfo + " - " + obj);
            }
        }
    }

    private static String getCallerInfo()
    {
        String info = null;
        // Walks the frames from the top of the stack, skipping native frames, Thread.getStackTrace
        // itself and Logger's own methods; the first remaining frame is the code that called
        // Logger.
        StackTraceElement traces[] = Thread.currentThread().getStackTrace();
        if (traces != null)
        {
            for (StackTraceElement e : traces)
            {
                if (e.isNativeMethod())
                {
                    continue;
                }

                if (e.getClassName().equals(Thread.class.getName()))
                {
                    continue;
                }

                if (e.getClassName().equals(Logger.class.getName()))
                {
                    continue;
                }

                // Produces text such as "[main(1): Caller.java:42]".
                info = "[" + Thread.currentThread().getName() + "("
                        + Thread.currentThread().getId() + "): "
                        + e.getFileName() + ":" + e.getLineNumber() + "]";
                break;
            }
        }

        return info;
    }

    public static void warn(Object obj)
    {
        if (level <= Log.WARN)
        {
            String callInfo = getCallerInfo();
            if (callInfo == null)
            {
                Log.w( tag, obj.toString());
            } else
            {
                Log.w( tag,callInfo + " - " + obj);
            }
        }
    }

}
