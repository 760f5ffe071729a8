package unnamed;

import androidx.media3.common.util.ParsableByteArray;
import android.content.IntentSender;

import java.lang.reflect.Array;
import java.nio.ByteBuffer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class Buffer2 implements SampleSizeReader, NodeApplier, IndexMapping {
   public static final byte[] EMPTY_BYTES = {};
   public static final byte[] EMPTY_BYTES_ALT = {};
   public final byte kind;
   public Object data;
   public int width;
   public int height;

   public Buffer2(Object data, int width, int height, byte kind) {
      this.kind = kind;
      this.data = data;
      this.width = width;
      this.height = height;
   }

   public Buffer2(int width, int height, byte kind) {
      this.kind = kind;
      switch(kind){
      case 5:{
         this.data=null;
         this.width=width;
         int low=height&7;
         if(low==0)low=8;
         this.height=low;
         break;
      }
      default:{
         // Rows first: data[y][x]
         int[] dims = new int[2];
         dims[1] = width;
         dims[0] = height;
         this.data = (byte[][]) Array.newInstance(byte.class, dims);
         this.width = width;
         this.height = height;
      }
      }
   }

   public Buffer2(IntentSender sender) {
      this.kind=6;
      sender.getClass();
      this.data = sender;
   }

   public Buffer2(NodeApplier applier, int offset) {
      this.kind=7;
      this.data = applier;
      this.width = offset;
   }

   public Buffer2(byte kind) {
      this.kind = kind;
      switch(kind){
      case 5:
         Buffer2[] entries=new Buffer2[256];
         this.data =entries;
         this.width = 0;
         this.height = 0;
         break;
      }
   }

   public Buffer2(int width, int height, Object data, byte kind) {
      this.kind = kind;
      this.width = width;
      this.height = height;
      this.data = data;
	}

	public Buffer2(BoxData box, androidx.media3.common.Format format) {
		this.kind = 2;
		ParsableByteArray reader = box.payload;
		this.data = reader;
		reader.setPosition(12);
		int sampleSize = reader.readInt();
		if ("audio/raw".equals(format.sampleMimeType)) {
			int encoding = format.pcmEncoding;
			int channels = format.channelCount;
			int frameSize = DefaultStringValue.pcmSampleSize(encoding) * channels;
			if (sampleSize % frameSize != 0) {
				AppLog.warn("BoxParsers", "Audio sample size mismatch. stsd sample size: " + frameSize + ", stsz sample size: " + sampleSize);
				sampleSize = frameSize;
			}
		}

		this.width = sampleSize == 0 ? -1 : sampleSize;
		this.height = reader.readInt();
	}

	// Writes the fixed part of an Ogg page header ("OggS", version, header type, granule position, serial, sequence, checksum placeholder, segment count).
	public static void writePageHeader(ByteBuffer buffer, long granulePosition, int sequence, int segmentCount, boolean firstPage) {
		buffer.put((byte) 79);
		buffer.put((byte) 103);
		buffer.put((byte) 103);
		buffer.put((byte) 83);
		buffer.put((byte) 0);
		buffer.put(firstPage ? (byte) 2 : (byte) 0);
		buffer.putLong(granulePosition);
		buffer.putInt(0);
		buffer.putInt(sequence);
		buffer.putInt(0);
		buffer.put(ByteCodec.encode(segmentCount));
	}

	@Override
	public int fixedSampleSize() {
		return this.width;
	}

	@Override
	public int sampleCount() {
		return this.height;
	}

	@Override
	public int nextSampleSize() {
		int size = this.width;
		if (size == -1) {
			return ((ParsableByteArray) this.data).readInt();
		}
		return size;
	}

	public final IntentSenderRequest toRequest() {
		return new IntentSenderRequest((IntentSender)this.data, null, this.width, this.height);
	}

	@Override
	public int mapForward(int index) {
		int mapped = ((IndexMapping)this.data).mapForward(index);
		if (index >= 0 && index <= this.height) {
			MappingChecks.checkForward(mapped, this.width, index);
		}
		return mapped;
	}

	public final byte getByte(int x, int y) {
		return ((byte[][])this.data)[y][x];
	}

	public final int getHeight() {
		return this.height;
	}

	public final Function0 getAction() {
		return (Function0)this.data;
	}

	public final int getWidth() {
		return this.width;
	}

	@Override
	public final Object getCurrent() {
		return ((NodeApplier)this.data).getCurrent();
	}

	@Override
	public final void insertTopDown(int index, Object node) {
		int offset;
		if (this.height == 0) {
			offset = this.width;
		} else {
			offset = 0;
		}

		((NodeApplier)this.data).insertTopDown(index + offset, node);
	}

	@Override
	public final void down(Object node) {
		++this.height;
		((NodeApplier)this.data).down(node);
	}

	@Override
	public final void clear() {
		((NodeApplier)this.data).clear();
	}

	@Override
	public final void move(int from, int to, int count) {
		int offset;
		if (this.height == 0) {
			offset = this.width;
		} else {
			offset = 0;
		}

		((NodeApplier)this.data).move(from + offset, to + offset, count);
	}

	@Override
	public final void remove(int index, int count) {
		int offset;
		if (this.height == 0) {
			offset = this.width;
		} else {
			offset = 0;
		}

		((NodeApplier)this.data).remove(index + offset, count);
	}

	@Override
	public final void up() {
		if (this.height <= 0) {
			RuntimeChecks.fail("OffsetApplier up called with no corresponding down");
		}

		--this.height;
		((NodeApplier)this.data).up();
	}

	@Override
	public final void insertBottomUp(int index, Object node) {
		int offset;
		if (this.height == 0) {
			offset = this.width;
		} else {
			offset = 0;
		}

		((NodeApplier)this.data).insertBottomUp(index + offset, node);
	}

	@Override
	public final void apply(Function2 block, Object value) {
		((NodeApplier)this.data).apply(block, value);
	}

	@Override
	public final int mapBack(int index) {
		int mapped = ((IndexMapping)this.data).mapBack(index);
		if (index >= 0 && index <= this.width) {
			MappingChecks.checkBack(mapped, this.height, index);
		}
		return mapped;
	}

	@Override
	public final String toString() {
		byte kind = this.kind;
		String text;
		switch(kind){
		case 3:{
			int width = this.width;
			int height = this.height;
			StringBuilder builder=new StringBuilder(width*2*height+2);
			for(int y=0;y<height;y++){
				byte[] row = ((byte[][])this.data)[y];
				for(int x=0;x<width;x++){
					byte cell=row[x];
					if(cell==0){
						builder.append(" 0");
					}else if(cell!=1){
						builder.append("  ");
					}else{
						builder.append(" 1");
					}
				}
				builder.append('\n');
			}
			text=builder.toString();
			break;
		}
		case 8:{
			StringBuilder builder=new StringBuilder("ScrollEvent [source=").append((ScrollSource)this.data).append("").append(this.width).append("");
			text=TextBuilders.appendTail(this.height, "]", builder);
			break;
		}
		default:{
			text=super.toString();
		}
		}

		return text;
	}

	public final void setByte(int x, int y, int value) {
		((byte[][])this.data)[y][x]=(byte)value;
	}

	public final void setSize(int height, int width) {
		this.height = height;
		this.width = width;
	}
}
