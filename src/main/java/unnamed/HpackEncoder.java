/*
 * Encodes HTTP/2 header lists in HPACK format. writeHeaders picks, for each header, an indexed
 * form, a literal that is added to the dynamic table, or a literal that is not indexed. It uses
 * writeInteger for prefixed integers and encodeString for Huffman or raw string octets. addEntry
 * and evictEntries keep the dynamic table's total entry size within maxTableSize. Entries fill the
 * array from its end toward the front: slots nextIndex+1 to length-1 hold them, newest first. All
 * output goes to the shared out buffer.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public final class HpackEncoder {
    public final Buffer2 out;
    public int tableSize;
    public int entryCount;

    /**
     * writeHeaders reads and clears these to emit pending dynamic table size updates ahead of the
     * first header.
     */
    public boolean sizeUpdatePending;
    public int smallestTableSize;
    public int maxTableSize;
    public HeaderField[] dynamicTable;
    public int nextIndex;

    public HpackEncoder(Buffer2 out) {
        this.out = out;
        this.smallestTableSize = Integer.MAX_VALUE;
        this.maxTableSize = 4096;
        this.dynamicTable = new HeaderField[8];
        // The starting value, length minus one, means the table is empty.
        this.nextIndex = 7;
    }

    public final void evictEntries(int bytesNeeded) {
        if (bytesNeeded <= 0) {
            return;
        }
        // 从数组末尾向起始位置循环遍历条目列表
        int i = dynamicTable.length - 1;
        int removed = 0;
        // The oldest entries sit at the high end, so they are dropped first until enough bytes are
        // freed. For example, needing 50 bytes with oldest sizes 40 and 32 removes both.
        while (i >= nextIndex && bytesNeeded > 0) {
            HeaderField field = dynamicTable[i];
            bytesNeeded -= field.size;
            tableSize -= dynamicTable[i].size;
            entryCount--;
            removed++;
            i--;
        }
        // 将剩余条目向右移动
        System.arraycopy(dynamicTable, nextIndex + 1, dynamicTable, nextIndex + 1 + removed, entryCount);
        // 使用null填充移除的条目
        Arrays.fill(dynamicTable, nextIndex + 1, nextIndex + 1 + removed, null);
        // Moving nextIndex right by the removed count keeps the newest surviving entry at
        // nextIndex+1.
        nextIndex += removed;
    }

    public final void addEntry(HeaderField entry) {
        int entrySize = entry.size;
        // 如果条目大小大于最大动态表尺寸，则简单地清空表并返回。
        if (entrySize > maxTableSize) {
            ArrayHelpers.fill(0, dynamicTable.length, null, dynamicTable);
            nextIndex = dynamicTable.length - 1;
            entryCount = 0;
            tableSize = 0;
            return;
        }
        // 如果假设该条目存在，则减少表的大小以确保条目适合。
        int maxSize = maxTableSize;
        // Frees just enough space. For example, with tableSize 4000, a 200-byte entry and a 4096
        // limit, 104 bytes are evicted; a non-positive amount evicts nothing.
        evictEntries(tableSize + entrySize - maxSize);
        // 如果表过满，则将表加倍。
        int newEntryCout = entryCount + 1;
        HeaderField[] dynamicTable;
        // Growth happens only when every slot is used. The old entries are copied into the upper
        // half so they stay at the end; for example, 8 slots grow to 16 with entries at 8 to 15
        // and nextIndex 7.
        if (newEntryCout > (dynamicTable = this.dynamicTable).length) {
            HeaderField[] doubled = new HeaderField[dynamicTable.length * 2];
            System.arraycopy(dynamicTable, 0, doubled, dynamicTable.length, dynamicTable.length);
            nextIndex = this.dynamicTable.length - 1;
            this.dynamicTable = doubled;
            dynamicTable = doubled;
        }
        // 将新条目存储在表的头部。
        int i;
        // The entry goes into the free slot at nextIndex, which then moves one slot toward the
        // front.
        nextIndex = (i = nextIndex) - 1;
        dynamicTable[i] = entry;
        entryCount++;
        tableSize += entrySize;
    }

    public final void encodeString(ByteString data) {
        // 对字节字符串进行霍夫曼编码
        long currentBits = 0;
        // 计算编码所需的位数
        int[] codes = HuffmanTable.codes;
        byte[] lengths = HuffmanTable.lengths;
        // 测量数据。当霍夫曼编码缩短而不是扩展时，使用霍夫曼编码。
        long huffmanBits = 0L;
        int size = data.size();
        for (int i = 0; i < size; i++) {
            int index = data.getByte(i) & 255;
            byte currentCode = lengths[index];
            huffmanBits += currentCode;
        }
        int dataLength = data.size();
        // Bits are rounded up to whole bytes, so 13 bits need (13+7)>>3 = 2 bytes. Huffman is
        // chosen only when strictly shorter than the raw length.
        long l = huffmanBits + 7;
        int temp = (int) (l >> 3);
        if (temp < dataLength) { // 检查编码是否更短
            Buffer2 out = new Buffer2(0);
            int j = 0;
            int[] codes2 = HuffmanTable.codes;
            byte[] lengths2 = HuffmanTable.lengths;
            int size2 = data.size();
            for (int i2 = 0; i2 < size2; i2++) {
                // 获取第 i 个字节，与 0xFF 进行位运算得到一个无符号整数
                int index = data.getByte(i2) & 0xFF;
                // 获取对应的霍夫曼编码和长度
                int currentCode = codes2[index];
                byte currentLength = lengths2[index];
                // 将霍夫曼编码追加到 currentBits 中
                currentBits = (currentBits << currentLength) | currentCode;
                j += currentLength;
                // 每凑满 8 位就写出一个字节到 out 中
                while (j >= 8) {
                    j -= 8;
                    out.writeByte((int) (currentBits >> j));
                }
            }
            // 如果写入的位数不为 8 的倍数，则将最后一个字节的剩余位数填充为 1
            if (j > 0) {
                // For example, with j=3 pending bits, a left shift of 5 and OR 0x1F fill the last
                // byte's low five bits with ones.
                currentBits = (currentBits << (8 - j)) | (0xFF >>> j);
                out.writeByte((int) currentBits);
            }
            // 将写入的霍夫曼编码写入到输出流中
            ByteString byteStr = out.readByteString(out.size);
            // The 0x80 flag marks the string length as Huffman-encoded; the raw branch uses flag
            // 0.
            writeInteger(byteStr.size(), 127, 128);
            this.out.write(byteStr);
        } else {
            // 否则，不需要压缩
            writeInteger(data.size(), 127, 0);
            this.out.write(data);
        }
    }

    public final void writeHeaders(ArrayList headerBlock) {
        if (sizeUpdatePending) {
            if (smallestTableSize < maxTableSize) {
                // The size update uses pattern 001 with a 5-bit prefix. The smallest size is sent
                // first when it dipped below the final maximum, so evictions it implies are
                // signalled before the final size.
                writeInteger(smallestTableSize, 31, 32);
            }
            sizeUpdatePending = false;
            smallestTableSize = Integer.MAX_VALUE;
            writeInteger(maxTableSize, 31, 32);
        }
        int size = headerBlock.size();
        for (int i = 0; i < size; i++) {
            HeaderField field = (HeaderField) headerBlock.get(i);
            // 以ASCII小写形式写入头名称。
            ByteString name = field.name.toAsciiLowercase();
            ByteString value = field.value;
            // 匹配的头索引，不存在时为 -1
            int headerIndex = -1;
            int headerNameIndex = -1;
            // 搜索静态头表
            Integer staticIndex = (Integer) StaticTable.indexByName.get(name);
            if (staticIndex != null) {
                int staticIndex2 = staticIndex;
                // The static lookup is zero-based, while HPACK indices start at 1.
                int staticIndex3 = staticIndex2 + 1;
                headerNameIndex = staticIndex3;
                // For 1-based indices 2 to 7, the value is compared with that entry and the next
                // one. In the HPACK static table these names each appear twice with different
                // values.
                if (2 <= staticIndex3 && staticIndex3 < 8) {
                    if (UiUtils.areEqual(StaticTable.entries[staticIndex2].value, value)) {
                        headerIndex = staticIndex3;
                    } else if (UiUtils.areEqual(StaticTable.entries[staticIndex3].value, value)) {
                        headerIndex = staticIndex2 + 2;
                    }
                }
            }
            // 在动态头表中搜索
            if (headerIndex == -1) {
                int j = nextIndex + 1;
                int length = dynamicTable.length;
                while (true) {
                    if (j >= length) {
                        break;
                    }
                    HeaderField entry = dynamicTable[j];
                    if (UiUtils.areEqual(entry.name, name)) {
                        if (UiUtils.areEqual(dynamicTable[j].value, value)) {
                            // j - nextIndex is the entry's 1-based position, newest first, and
                            // dynamic indices follow the static ones. For example, the newest
                            // entry after a 61-entry static table gets 62.
                            int index = j - nextIndex;
                            headerIndex = StaticTable.entries.length + index;
                            break;
                        }
                        // Only the first name match, the newest one, is kept as the name index.
                        if (headerNameIndex == -1) {
                            headerNameIndex = (j - nextIndex) + StaticTable.entries.length;
                        }
                    }
                    j++;
                }
            }
            // Add a pure index.
            if (headerIndex != -1) {
                // Fully indexed form: high bit set, 7-bit index prefix.
                writeInteger(headerIndex, 127, 128);
            } else {
                if (headerNameIndex == -1) {
                    // 添加一个带有新名称的字面量和头字段名称。
                    out.writeByte(64); // 文字头字段名称
                    encodeString(name);
                    encodeString(value);
                    addEntry(field);
                } else if (name.h(HeaderField.PSEUDO_PREFIX.size(), HeaderField.PSEUDO_PREFIX) && !UiUtils.areEqual(HeaderField.EXCLUDED_NAME, name)) {
                    // 添加具有现有名称提供的静态或动态头索引的字面量的头字段名称，不加入动态表。
                    writeInteger(headerNameIndex, 15, 0);
                    encodeString(value);
                } else {
                    // Literal with incremental indexing using an existing name index: pattern 01
                    // with a 6-bit prefix. The header is then added to the dynamic table.
                    writeInteger(headerNameIndex, 63, 64);
                    encodeString(value);
                    addEntry(field);
                }
            }
        }
    }

    /**
     * prefixMask is the largest value the prefix holds and bits are the flag bits above it. For
     * example, 1337 with mask 31 writes bits|31, then 0x9A (1306 & 0x7F with the continuation
     * bit), then 0x0A.
     */
    public final void writeInteger(int value, int prefixMask, int bits) {
        // Only values strictly below the mask fit the prefix. A value equal to the mask is written
        // as the full prefix followed by a 0 continuation byte.
        if (value < prefixMask) {
            out.writeByte(bits | value);
            return;
        }
        out.writeByte(bits | prefixMask);
        value -= prefixMask;
        // 以每组 7 位、低位在前的方式写出剩余的值。
        while (value >= 128) {
            out.writeByte(0x80 | (value & 0x7F));
            value >>>= 7;
        }
        out.writeByte(value);
    }
}
