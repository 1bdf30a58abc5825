package app.reflection;

import androidx.appcompat.widget.d0_2;

import eb.m_2;
import eb.n_2;
import eb.o;
import eb.p_2;
import eb.q_2;
import eb.r_2;
import eb.s_2;
import eb.t_2;
import eb.u_2;
import eb.v_2;
import eb.w_2;

public class TypeIntrinsics {
    public static Object castToFunction(Object object, int arity) {
        // Null always passes through unchanged.
        boolean castFails = false;
        // A non-null object must be a function whose arity matches; each function interface maps to its arity
        if (object != null && (!(object instanceof wa.a_2) || (object instanceof d_2 ? ((d_2)object).c() : (object instanceof eb.a_2 ? 0 : (object instanceof eb.l_2 ? 1 : (object instanceof p_2 ? 2 : (object instanceof q_2 ? 3 : (object instanceof r_2 ? 4 : (object instanceof s_2 ? 5 : (object instanceof t_2 ? 6 : (object instanceof u_2 ? 7 : (object instanceof v_2 ? 8 : (object instanceof w_2 ? 9 : (object instanceof eb.b_2 ? 10 : (object instanceof eb.c_2 ? 11 : (object instanceof eb.d_2 ? 12 : (object instanceof eb.e_2 ? 13 : (object instanceof eb.f_2 ? 14 : (object instanceof eb.g_2 ? 15 : (object instanceof eb.h_2 ? 16 : (object instanceof eb.i_2 ? 17 : (object instanceof eb.j_2 ? 18 : (object instanceof eb.k_2 ? 19 : (object instanceof m_2 ? 20 : (object instanceof n_2 ? 21 : (object instanceof o ? 22 : -1)))))))))))))))))))))))) != arity)) {
            castFails = true;
        }

        if (castFails) {
            String className = d0_2.a("kotlin.jvm.functions.Function", arity);
            String message = f.a_2.a(object.getClass().getName(), " cannot be cast to ", className);
            ClassCastException e = new ClassCastException(message);
            y.d_2.n(e, TypeIntrinsics.class.getName());
            throw e;
        }

        return object;
    }
}
