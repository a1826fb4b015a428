/*
 * Picks an EGL configuration for a GLSurfaceView by trying four attribute lists in order and
 * returning the first one EGL can satisfy. The lists run from the exact requested color, depth,
 * stencil and multisample sizes down to any OpenGL ES 2 renderable config. The requested sizes
 * come either as seven separate values or as one array in the same order. If all four attempts
 * fail, an event is reported and null is returned.
 */
package cydaNo.binRoutineRang.memberwiseCover;

import android.opengl.GLSurfaceView;

import app.res.Decryptor;

import pelraVia.invokePreLevel.device.report.EventReporter;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLDisplay;

import static android.opengl.EGL14.EGL_OPENGL_ES2_BIT;
import static javax.microedition.khronos.egl.EGL10.EGL_ALPHA_SIZE;
import static javax.microedition.khronos.egl.EGL10.EGL_BLUE_SIZE;
import static javax.microedition.khronos.egl.EGL10.EGL_DEPTH_SIZE;
import static javax.microedition.khronos.egl.EGL10.EGL_GREEN_SIZE;
import static javax.microedition.khronos.egl.EGL10.EGL_NONE;
import static javax.microedition.khronos.egl.EGL10.EGL_RED_SIZE;
import static javax.microedition.khronos.egl.EGL10.EGL_RENDERABLE_TYPE;
import static javax.microedition.khronos.egl.EGL10.EGL_SAMPLES;
import static javax.microedition.khronos.egl.EGL10.EGL_SAMPLE_BUFFERS;
import static javax.microedition.khronos.egl.EGL10.EGL_STENCIL_SIZE;

public class EglConfigChooser implements GLSurfaceView.EGLConfigChooser
{

    /**
     * Holds seven entries in this order: red, green, blue, alpha, depth, stencil and MSAA sample
     * count. chooseConfig reads indices 0 to 6, so a shorter array throws
     * ArrayIndexOutOfBoundsException there.
     */
    private int[] requestedAttribs = null;

    private final int bufferSize = 64;

    public EglConfigChooser(int redSize, int greenSize, int blueSize,
                            int alphaSize, int depthSize, int stencilSize, int msaaSampleCount)
    {
        requestedAttribs = new int[]{redSize, greenSize, blueSize,
            alphaSize, depthSize, stencilSize, msaaSampleCount};
    }

    /**
     * The array is stored by reference, so any later change the caller makes to it shows up in the
     * next chooseConfig call.
     */
    public EglConfigChooser(int[] configAttribs)
    {
        this.requestedAttribs = configAttribs;
    }

    private EGLConfig chooseConfigFromAttribs(EGL10 egl, EGLDisplay display, int[] attribs)
    {
        // Asks EGL for at most one matching config. Null stands for either a failed call or zero
        // matches, which tells chooseConfig to move on to the next list.
        EGLConfig[] configs = new EGLConfig[1];
        int[] numConfigs = new int[1];

        if (!egl.eglChooseConfig(display, attribs, configs, 1, numConfigs) || numConfigs[0] <= 0)
        {
            return null;
        }
        return configs[0];
    }

    @Override
    public EGLConfig chooseConfig(EGL10 egl, EGLDisplay display)
    {
        // Each list is a series of key/value pairs ended by EGL_NONE. For example, a request for
        // depth 24 with 4 samples tries depth 24 with 4 samples, then depth 16 with 4 samples,
        // then depth 16 with no multisampling, then any ES 2 config.
        int[] attrSets[] = {
            // 优先尝试请求的配置
            new int[]{
                EGL_RED_SIZE, requestedAttribs[0],
                EGL_GREEN_SIZE, requestedAttribs[1],
                EGL_BLUE_SIZE, requestedAttribs[2],
                EGL_ALPHA_SIZE, requestedAttribs[3],
                EGL_DEPTH_SIZE, requestedAttribs[4],
                EGL_STENCIL_SIZE, requestedAttribs[5],
                EGL_SAMPLE_BUFFERS, (requestedAttribs[6] > 0 ? 1 : 0),
                EGL_SAMPLES, requestedAttribs[6],
                EGL_RENDERABLE_TYPE, EGL_OPENGL_ES2_BIT,
                EGL_NONE
            },

            // fallback: depth capped at 16-bit, MSAA kept
            new int[]{
                EGL_RED_SIZE, requestedAttribs[0],
                EGL_GREEN_SIZE, requestedAttribs[1],
                EGL_BLUE_SIZE, requestedAttribs[2],
                EGL_ALPHA_SIZE, requestedAttribs[3],
                EGL_DEPTH_SIZE, (requestedAttribs[4] >= 24 ? 16 : requestedAttribs[4]),
                EGL_STENCIL_SIZE, requestedAttribs[5],
                EGL_SAMPLE_BUFFERS, (requestedAttribs[6] > 0 ? 1 : 0),
                EGL_SAMPLES, requestedAttribs[6],
                EGL_RENDERABLE_TYPE, EGL_OPENGL_ES2_BIT,
                EGL_NONE
            },

            // fallback: no MSAA + depth capped at 16-bit
            new int[]{
                EGL_RED_SIZE, requestedAttribs[0],
                EGL_GREEN_SIZE, requestedAttribs[1],
                EGL_BLUE_SIZE, requestedAttribs[2],
                EGL_ALPHA_SIZE, requestedAttribs[3],
                EGL_DEPTH_SIZE, (requestedAttribs[4] >= 24 ? 16 : requestedAttribs[4]),
                EGL_STENCIL_SIZE, requestedAttribs[5],
                EGL_SAMPLE_BUFFERS, 0,
                EGL_SAMPLES, 0,
                EGL_RENDERABLE_TYPE, EGL_OPENGL_ES2_BIT,
                EGL_NONE
            },

            // 最后的 fallback：只要求 renderable type
            new int[]{
                EGL_RENDERABLE_TYPE, EGL_OPENGL_ES2_BIT,
                EGL_NONE
            }
        };

        for(int[] attribSet : attrSets)
        {
            EGLConfig config = chooseConfigFromAttribs(egl, display, attribSet);
            if (config != null)
            {
               return config;
            }
        }

        // Reached only when even the list that asks for nothing but ES 2 matches no config, in
        // which case null is returned to GLSurfaceView.
        EventReporter.report(Decryptor.decryptSeedFirst((byte)44, new byte[]{}, new byte[]{}), Decryptor.decryptSeedFirst((byte)44, new byte[]{}, new byte[]{}));
        return null;
    }
}
