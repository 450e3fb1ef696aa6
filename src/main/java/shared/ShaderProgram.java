/*
 * Builds an OpenGL ES 2.0 program from vertex and fragment GLSL source: each shader is compiled,
 * checked and attached, then the program is linked, checked and made current. After linking, the
 * constructor asks GL for each active attribute and uniform, reads its name from a zero-padded
 * byte buffer, and stores it both in an array in GL's index order and in a map keyed by name.
 * Compile and link failures are reported through GlUtil.checkGlException together with GL's info
 * log. Every GL call needs a context that is current on the calling thread, so the object must be
 * built and used on such a thread.
 */
package shared;

import android.opengl.GLES20;

import com.google.android.exoplayer2.util.GlUtil;

import java.util.HashMap;
import java.util.Map;

public final class ShaderProgram {
    /**
     * A field initializer runs before the constructor body, so the program exists before the first
     * GlUtil.checkGlError call.
     */
    private final int programId = GLES20.glCreateProgram();
    private final Map<String, ShaderAttribute> attributesByName;
    private final ShaderAttribute[] attributes;
    private final Map<String, ShaderUniform> uniformsByName;
    private final ShaderUniform[] uniforms;

    public ShaderProgram(String vertexGlsl, String fragmentGlsl) throws GlUtil.GlException {
        // Raises any GL error that is already pending, including one from glCreateProgram, before
        // compiling starts, so that it is not blamed on a later call.
        GlUtil.checkGlError();
        // 35633 = GL_VERTEX_SHADER, 35632 = GL_FRAGMENT_SHADER
        compileShader(this.programId, 35633, vertexGlsl);
        compileShader(this.programId, 35632, fragmentGlsl);
        GLES20.glLinkProgram(this.programId);
        int[] result = new int[1];
        GLES20.glGetProgramiv(this.programId, 35714, result, 0);
        // Any value other than 1 throws a GlException with the info log.
        if (result[0] != 1) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("Unable to link shader program: \n");
            stringBuilder.append(GLES20.glGetProgramInfoLog(this.programId));
            GlUtil.checkGlException(false, stringBuilder.toString());
        }
        // The program is still in use on the current context when the constructor returns.
        GLES20.glUseProgram(this.programId);
        this.attributesByName = new HashMap();
        int[] attributeCount = new int[1];
        GLES20.glGetProgramiv(this.programId, 35721, attributeCount, 0);
        // The array length is the count GL reports; a count of 0 leaves the array and the map
        // empty and skips the loop.
        this.attributes = new ShaderAttribute[attributeCount[0]];
        for (int i = 0; i < attributeCount[0]; i++) {
            ShaderAttribute shaderAttribute = ShaderAttribute.create(this.programId, i);
            this.attributes[i] = shaderAttribute;
            this.attributesByName.put(shaderAttribute.name, shaderAttribute);
        }
        this.uniformsByName = new HashMap();
        int[] uniformCount = new int[1];
        GLES20.glGetProgramiv(this.programId, 35718, uniformCount, 0);
        this.uniforms = new ShaderUniform[uniformCount[0]];
        for (int i2 = 0; i2 < uniformCount[0]; i2++) {
            ShaderUniform uniform = ShaderUniform.create(this.programId, i2);
            this.uniforms[i2] = uniform;
            this.uniformsByName.put(uniform.name, uniform);
        }
        GlUtil.checkGlError();
    }

    private static void compileShader(int programId, int type, String glsl) throws GlUtil.GlException {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, glsl);
        GLES20.glCompileShader(shader);
        int[] result = new int[1];
        // A failed compile throws with GL's log followed by the full source, before the shader is
        // attached.
        GLES20.glGetShaderiv(shader, 35713, result, 0);
        if (result[0] != 1) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(GLES20.glGetShaderInfoLog(shader));
            stringBuilder.append(", source: ");
            stringBuilder.append(glsl);
            GlUtil.checkGlException(false, stringBuilder.toString());
        }
        GLES20.glAttachShader(programId, shader);
        // GL allows a delete right after attaching: the shader is only flagged for deletion and
        // stays usable by the program until it is detached or the program is deleted.
        GLES20.glDeleteShader(shader);
        GlUtil.checkGlError();
    }

    private static int getAttribLocation(int programId, String attributeName) {
        return GLES20.glGetAttribLocation(programId, attributeName);
    }

    private int getAttribLocation(String attributeName) {
        return getAttribLocation(this.programId, attributeName);
    }

    private static int getUniformLocation(int programId, String uniformName) {
        return GLES20.glGetUniformLocation(programId, uniformName);
    }

    /**
     * GL is asked on every call instead of the stored uniforms being used; GL returns -1 for a
     * name that is not an active uniform.
     */
    public int getUniformLocation(String uniformName) {
        return getUniformLocation(this.programId, uniformName);
    }

    /**
     * Returns the location so the caller can pass it to glVertexAttribPointer; an inactive name
     * gives -1, and enabling that index makes checkGlError throw.
     */
    public int enableVertexAttribArray(String attributeName) throws GlUtil.GlException {
        int attributeLocation = getAttribLocation(attributeName);
        GLES20.glEnableVertexAttribArray(attributeLocation);
        GlUtil.checkGlError();
        return attributeLocation;
    }

    /**
     * Returns the index of the first zero byte, or the array length when there is none; for the
     * bytes {'p','o','s',0,0} it returns 3, which gives the name "pos".
     */
    private static int findNullTerminator(byte[] bytes) {
        for (int i = 0; i < bytes.length; i++) {
            if (bytes[i] == 0) {
                return i;
            }
        }
        return bytes.length;
    }

    static final class ShaderAttribute {
        public final String name;

        /**
         * The buffer is sized by GL's longest active attribute name, terminator included, and
         * starts all zero, so a shorter name is followed by zero bytes that findNullTerminator
         * cuts off.
         */
        public static ShaderAttribute create(int programId, int index) {
            int[] length = new int[1];
            // 35722 = GL_ACTIVE_ATTRIBUTE_MAX_LENGTH
            GLES20.glGetProgramiv(programId, 35722, length, 0);
            int maxNameLength = length[0];
            byte[] nameBytes = new byte[maxNameLength];
            int[] size = new int[1];
            int[] type = new int[1];
            GLES20.glGetActiveAttrib(programId, index, maxNameLength, size, 0, type, 0, new int[1], 0, nameBytes, 0);
            String attributeName = new String(nameBytes, 0, ShaderProgram.findNullTerminator(nameBytes));
            ShaderProgram.getAttribLocation(programId, attributeName);
            return new ShaderAttribute(attributeName);
        }

        private ShaderAttribute(String name) {
            this.name = name;
        }
    }

    static final class ShaderUniform {
        public final String name;

        /**
         * Works like ShaderAttribute.create but sizes the buffer by the longest active uniform
         * name; the name is decoded with the platform's default charset.
         */
        public static ShaderUniform create(int programId, int index) {
            int[] length = new int[1];
            // 35719 = GL_ACTIVE_UNIFORM_MAX_LENGTH
            GLES20.glGetProgramiv(programId, 35719, length, 0);
            int[] type = new int[1];
            byte[] nameBytes = new byte[length[0]];
            int[] size = new int[1];
            GLES20.glGetActiveUniform(programId, index, length[0], size, 0, new int[1], 0, type, 0, nameBytes, 0);
            String uniformName = new String(nameBytes, 0, ShaderProgram.findNullTerminator(nameBytes));
            ShaderProgram.getUniformLocation(programId, uniformName);
            return new ShaderUniform(uniformName);
        }

        private ShaderUniform(String name) {
            this.name = name;
        }
    }
}
