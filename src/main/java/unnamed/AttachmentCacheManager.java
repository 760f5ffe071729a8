package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.Result;
import kotlin.collections.EmptyList;

public final class AttachmentCacheManager {

    public static final AttachmentCacheManager INSTANCE = new AttachmentCacheManager();
    public static final Object LOCK = new Object();
    public static final LinkedHashMap usageCounts = new LinkedHashMap();

    public static void releaseAndTrim(File file) {
        synchronized (LOCK) {
            AttachmentCacheManager manager = INSTANCE;
            decrementUsage(file);
            File parentFile = file.getParentFile();
            if (parentFile != null) {
                Long limit = sizeLimitFor(parentFile);
                if (limit != null) {
                    long limitBytes = limit;
                    touch(manager, file);
                    trimToLimit(parentFile, limitBytes, file);
                }
            }
        }
    }

    public static void checkEntrySize(File file, long sizeBytes) {
        Long limit = sizeLimitFor(file.getParentFile());
        if (limit != null) {
            long limitBytes = limit;
            if (sizeBytes > limitBytes) {
                Diagnostics.report(StringConcat.surround(limitBytes, "attachment cache entry exceeds ", "B limit"));
            }
        }
    }

    public static void touch(AttachmentCacheManager manager, File file) {
        long now = System.currentTimeMillis();
        synchronized (LOCK) {
            if (file.isFile()) {
                try {
                    file.setLastModified(now);
                } catch (Throwable e) {
                    // Best effort: the timestamp only affects eviction order
                }
            }
        }
    }

    public static long trimToLimit(File dir, long limitBytes, File protectedFile) {
        if (limitBytes < 0L) return 0L;

        synchronized (LOCK) {
            if (!dir.isDirectory()) return 0L;

            File[] entries = dir.listFiles();
            Iterable initialFileList;
            if (entries != null) {
                ArrayList regularFiles = new ArrayList();
                for (File entry : entries) {
                    if (entry.isFile()) {
                        regularFiles.add(entry);
                    }
                }
                initialFileList = regularFiles;
            } else {
                initialFileList = null;
            }

            if (initialFileList == null) {
                initialFileList = oc3.X;
            }

            long initialTotal = 0L;
            for (File file : (Iterable<File>) initialFileList) {
                long fileSize = file.length();
                initialTotal = (fileSize > Long.MAX_VALUE - initialTotal) ? Long.MAX_VALUE : (initialTotal + fileSize);
            }

            long totalSize = initialTotal;
            if (totalSize <= limitBytes) {
                return totalSize;
            }

            // Files still in use and the caller's file are never deleted
            HashSet protectedPaths = new HashSet(usageCounts.keySet());

            if (protectedFile != null) {
                String absolutePath = protectedFile.getAbsolutePath();
                if (absolutePath != null) {
                    protectedPaths.add(absolutePath);
                }
            }

            // Deletion order is given by the comparator
            SortOrderComparator sortOrderComparator = new SortOrderComparator((byte) 6);
            List sortedFiles = ListUtils.Z0(initialFileList, new SortComparator3(sortOrderComparator, (byte) 0));

            long runningTotal = totalSize;
            for (File file : (List<File>) sortedFiles) {
                if (runningTotal <= limitBytes) {
                    break;
                }

                String absolutePath = file.getAbsolutePath();
                if (!protectedPaths.contains(absolutePath)) {
                    long fileSize = file.length();

                    Object resultObj;
                    try {
                        resultObj = file.delete();
                    } catch (Throwable e) {
                        resultObj = new Result.Failure(e);
                    }

                    boolean success = Boolean.FALSE;
                    if (!(resultObj instanceof Result.Failure)) {
                        success = (Boolean) resultObj;
                    }

                    if (success) {
                        runningTotal -= fileSize;
                        if (runningTotal < 0L) {
                            runningTotal = 0L;
                        }
                    }
                }
            }

            return runningTotal;
        }
    }

    public static void incrementUsage(File file) {
        synchronized (LOCK) {
            String absolutePath = file.getAbsolutePath();
            Integer current = (Integer) usageCounts.get(absolutePath);
            int count = (current != null ? current : 0) + 1;
            usageCounts.put(absolutePath, count);
        }
    }

    public static void decrementUsage(File file) {
        synchronized (LOCK) {
            String absolutePath = file.getAbsolutePath();
            Integer current = (Integer) usageCounts.get(absolutePath);
            if (current != null) {
                int count = current - 1;
                if (count <= 0) {
                    usageCounts.remove(absolutePath);
                } else {
                    usageCounts.put(absolutePath, count);
                }
            }
        }
    }

    public static Long sizeLimitFor(File directory) {
        String dirName = (directory != null) ? directory.getName() : null;
        if (dirName == null) {
            return null;
        }

        switch (dirName) {
            case "voice_attachments":
                return 67108864L;
            case "shared_media":
            case "video_attachments":
                return 134217728L;
            default:
                return null;
        }
    }

    /**
     * The name the share and attachment paths call (SuspendActionLambda2, AttachmentContinuation):
     * a written or dropped cache file is released and its folder trimmed, as releaseAndTrim does.
     */
    public static void releaseFile(File file) {
        releaseAndTrim(file);
    }

    /**
     * The name the share path calls (SuspendActionLambda2 26) before a copy: the size check that
     * checkEntrySize makes, throwing when the file would pass the folder's limit.
     */
    public static void enforceSizeLimit(File file, long sizeBytes) {
        checkEntrySize(file, sizeBytes);
    }
}
