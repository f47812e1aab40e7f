/*
 * Parses a model file into named float tensors and renames them through TensorModel.keyMapping.
 * When a TensorModel can be built from them, it requests each listed rule's file with a callback
 * holding the rule and the model. Each stage yields null on bad input, so a malformed file ends
 * with no model and no requests. invoke hands the same list to a listener's onCues.
 */
package app.ml;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import adapter.u1_2;

import org.json.JSONArray;
import org.json.JSONObject;

import zc.j_2;

public final class SlaveModelLoader implements v9.h_2, j_2 {
    public final List slaves;

    public SlaveModelLoader(List slaves) {
        this.slaves = slaves;
    }

    @Override
    public final void a(File file) {
        List slaves = this.slaves;
        wc.d_2.h(slaves, "$slaves");
        wc.d_2.h(file, "file");
        HashMap mapping = TensorModel.keyMapping;
        HashMap tensors;
        // File layout: a 4-byte little-endian header length, a JSON header of
        // tensor names to shapes, then float data in sorted name order.
        parse: {
            // When fa.a_2.b reports true for ModelFileParser, parsing is skipped and tensors ends
            // null.
            if (!fa.a_2.b(ModelFileParser.class)) {
                try {
                    InputStream inputStream = new FileInputStream(file);
                    // available() is taken as the whole file length; readFully throws if the
                    // stream ends before that many bytes.
                    int available = inputStream.available();
                    DataInputStream dataInputStream = new DataInputStream(inputStream);
                    byte[] bytes = new byte[available];
                    dataInputStream.readFully(bytes);
                    dataInputStream.close();
                    // Files shorter than the 4-byte length header fall through to null.
                    if (available >= 4) {
                        int j = 0;
                        ByteBuffer buffer = ByteBuffer.wrap(bytes, 0, 4);
                        buffer.order(ByteOrder.LITTLE_ENDIAN);
                        // Example: header bytes 32, 0, 0, 0 give jsonLength 32, so the JSON spans
                        // bytes 4 to 35 and tensor data starts at byte 36.
                        int jsonLength = buffer.getInt();
                        int dataStart = jsonLength + 4;
                        // A declared JSON length beyond the file's end leaves no tensors.
                        if (available >= dataStart) {
                            String json = new String(bytes, 4, jsonLength, pm.a_2.a);
                            JSONObject jsonObject = new JSONObject(json);
                            JSONArray names = jsonObject.names();
                            int count = names.length();
                            String[] keys = new String[count];
                            int last = count - 1;
                            if (last >= 0) {
                                int keyIndex = 0;
                                while (true) {
                                    int next = keyIndex + 1;
                                    keys[keyIndex] = names.getString(keyIndex);
                                    if (next > last) {
                                        break;
                                    }
                                    keyIndex = next;
                                }
                            }
                            if (count > 1) {
                                // Sorting fixes the order in which float blocks are consumed. With
                                // keys "w" and "b", the first block after the JSON belongs to "b".
                                Arrays.sort(keys);
                            }
                            tensors = new HashMap<>();
                            int index = 0;
                            while (true) {
                                if (index >= count) {
                                    // The only exit that keeps the filled map; every other path
                                    // reaches the null assignment below.
                                    break parse;
                                }
                                String key = keys[index];
                                index++;
                                if (key == null) {
                                    continue;
                                }
                                JSONArray jsonArray = jsonObject.getJSONArray(key);
                                int length = jsonArray.length();
                                int[] shape = new int[length];
                                int lastDim = length - 1;
                                int product;
                                if (lastDim >= 0) {
                                    product = 1;
                                    while (true) {
                                        int nextDim = j + 1;
                                        // Each dimension is stored and multiplied in. For example,
                                        // shape [3, 4] gives product 12, so byteLength is 48; an
                                        // empty shape gives product 1, a single float.
                                        product *= shape[j] = jsonArray.getInt(j);
                                        if (nextDim > lastDim) {
                                            break;
                                        }
                                        j = nextDim;
                                    }
                                } else {
                                    product = 1;
                                }
                                int byteLength = product * 4;
                                int newOffset = dataStart + byteLength;
                                // A block running past the file end stops the loop, which discards
                                // the whole map rather than keeping a partial one.
                                if (newOffset > available) {
                                    break;
                                }
                                ByteBuffer dataBuffer = ByteBuffer.wrap(bytes, dataStart, byteLength);
                                dataBuffer.order(ByteOrder.LITTLE_ENDIAN);
                                TensorData tensor = new TensorData(shape);
                                dataBuffer.asFloatBuffer().get(tensor.data, 0, product);
                                tensors.put(key, tensor);
                                dataStart = newOffset;
                                // j is reused across keys, so it must return to 0 before the next
                                // shape is read.
                                j = 0;
                            }
                        }
                    }
                } catch (Exception e) {} catch (Throwable e) {
                    fa.a_2.a(ModelFileParser.class, e);
                }
            }
            tensors = null;
        }
        HashMap mapped;
        filter: {
            aliasCheck: {
                if (tensors != null) {
                    mapped = new HashMap<>();
                    HashMap mapping1 = TensorModel.keyMapping;
                    Map aliases;
                    if (!fa.a_2.b(TensorModel.class)) {
                        try {
                            aliases = TensorModel.keyMapping;
                        } catch (Throwable e) {
                            fa.a_2.a(TensorModel.class, e);
                            aliases = null;
                        }
                    } else {
                        aliases = null;
                    }
                    // A key absent from keyMapping keeps its name, and a listed key takes its
                    // mapped name. For example, a mapping of "a" to "b" stores tensor "a" as "b".
                    for (Map.Entry entry : (Set<Map.Entry>) tensors.entrySet()) {
                        String key = (String) entry.getKey();
                        if (aliases.containsKey(entry.getKey())) {
                            key = (String) aliases.get(entry.getKey());
                            if (key == null) {
                                // A key mapped to null discards the whole renamed map, so no model
                                // is built.
                                break aliasCheck;
                            }
                        }
                        mapped.put(key, entry.getValue());
                    }
                    break filter;
                }
            }
            mapped = null;
        }
        TensorModel model;
        if (mapped != null) {
            try {
                // A failing TensorModel constructor means no model, so no rule files are
                // requested.
                model = new TensorModel(mapped);
            } catch (Exception e) {
                model = null;
            }
        } else {
            model = null;
        }
        if (model != null) {
            for (ModelRule rule : (List<ModelRule>) slaves) {
                // The rule's prefix and an underscore, then its id and "_rule", go to b0.c_2.n to
                // form the name passed with the target to com.facebook.j_2.l.
                String ruleFileName = b0.c_2.n(new StringBuilder().append(rule.prefix).append('_'), rule.id, "_rule");
                androidx.fragment.app.d_2 callback = new androidx.fragment.app.d_2(18, rule, model);
                com.facebook.j_2.l(rule.target, ruleFileName, callback);
            }
        }
    }

    @Override
    public final void invoke(Object listener) {
        ((u1_2) listener).onCues(slaves);
    }
}
