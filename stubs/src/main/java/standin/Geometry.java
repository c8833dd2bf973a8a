// Stand-in for the host library (GIS geometry, worlds, coordinate systems and transforms): coordinates, sectors,
// sector ropes, points, texts, chains, areas, bounding boxes and geometry sets; worlds kept by datasets; coordinate
// systems read from module data files or a view; transforms handed on to proj4j.
package standin;

import org.locationtech.proj4j.CRSFactory;
import org.locationtech.proj4j.CoordinateReferenceSystem;
import org.locationtech.proj4j.CoordinateTransform;
import org.locationtech.proj4j.CoordinateTransformFactory;
import org.locationtech.proj4j.ProjCoordinate;
import org.w3c.dom.Element;

import java.io.StringReader;
import java.net.URL;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import javax.xml.parsers.DocumentBuilderFactory;
import org.xml.sax.InputSource;

public final class Geometry {
	private Geometry() {}

	static final String[] POINTS = {"point", "simple_point", "node", "tin_node", "pseudo_point"};
	static final String[] TEXTS = {"text", "pseudo_text"};
	static final String[] LINES = {"chain", "simple_chain", "link", "tin_line", "dimension_holder", "pseudo_chain"};
	static final String[] AREAS = {"area", "simple_area", "pseudo_area"};
	/** Open views by name: what ds_environment.views and gis_program_manager.cached_dataset() give. */
	static final Map<String, LObject> VIEWS = new LinkedHashMap<>();

	public static final class Coord extends LObject {
		public final Object x, y;

		Coord(Object x, Object y) {
			super(Rt.exemplar("coordinate"));
			this.x = x;
			this.y = y;
		}

		double dx() {
			return ((Number) x).doubleValue();
		}

		double dy() {
			return ((Number) y).doubleValue();
		}

		boolean same(Object o) {
			return o instanceof Coord && Rt.equal(x, ((Coord) o).x) && Rt.equal(y, ((Coord) o).y);
		}
	}

	public static final class CoordSystem extends LObject {
		public final String name;
		final CoordinateReferenceSystem crs;

		CoordSystem(String name, String proj4) {
			super(Rt.exemplar("coordinate_system"));
			this.name = name;
			this.crs = new CRSFactory().createFromParameters(name, proj4);
		}
	}

	static final class Transform extends LObject {
		final CoordinateTransform t;

		Transform(CoordSystem from, CoordSystem to) {
			super(Rt.exemplar("transform"));
			t = new CoordinateTransformFactory().createTransform(from.crs, to.crs);
		}

		/** A coordinate, a sector or a sector rope with every coordinate converted. */
		Object convert(Object g) {
			if (g instanceof Coord) {
				ProjCoordinate out = new ProjCoordinate();
				t.transform(new ProjCoordinate(((Coord) g).dx(), ((Coord) g).dy()), out);
				return new Coord(out.x, out.y);
			}
			List<Object> items = new ArrayList<>();
			for (Object o : ((Rope) g).items) {
				items.add(convert(o));
			}
			return Lib.rope(((Rope) g).ex, items);
		}
	}

	// ---- Java callers: coordinate systems, worlds and datasets ---------------------------------------

	public static CoordSystem coordinateSystem(String name, String proj4) {
		return new CoordSystem(name, proj4);
	}

	/** A world of a universe, in a coordinate system. */
	public static LObject world(String universeName, String name, Object cs) {
		LObject w = Rt.exemplar("int!world").make();
		w.slot("name", Symbol.of(name));
		w.slot("universe_name", Symbol.of(universeName));
		w.slot("coordinate_system", cs);
		return w;
	}

	/** Opens a dataset (a view) of that name holding those worlds; their coordinate systems are its own. */
	public static LObject dataset(String name, LObject... worlds) {
		LObject d = Rt.exemplar("ds_view").make();
		d.slot("name", name);
		d.slot("worlds", new ArrayList<>(Arrays.asList(worlds)));
		Map<String, Object> systems = new LinkedHashMap<>();
		for (LObject w : worlds) {
			w.slot("dataset", d);
			CoordSystem cs = (CoordSystem) w.slot("coordinate_system");
			systems.put(cs.name, cs);
		}
		d.slot("coordinate_systems", systems);
		VIEWS.put(name, d);
		return d;
	}

	// ---- install ---------------------------------------------------------------------------------

	static void install() {
		coordinates();
		sectors();
		geometries();
		sets();
		worlds();
		coordinateSystems();
		numbers();
	}

	static void coordinates() {
		Exemplar c = Rt.exemplar("coordinate");
		Lib.proc("sw", "coordinate", (s, a) -> new Coord(a[0], a[1]));
		c.def("x", (s, a) -> ((Coord) s).x);
		c.def("y", (s, a) -> ((Coord) s).y);
		c.def("[]", (s, a) -> Lib.integer(a[0]) == 1 ? ((Coord) s).x : ((Coord) s).y);
		c.def("=", (s, a) -> ((Coord) s).same(a[0]));
		c.def("write_string", (s, a) -> "coordinate(" + Rt.show(((Coord) s).x) + "," + Rt.show(((Coord) s).y) + ")");
		Exemplar b = Rt.exemplar("bounding_box");
		b.def("new()", (s, a) -> {
			LObject box = Rt.exemplarOf(s).make();
			String[] names = {"xmin", "ymin", "xmax", "ymax"};
			for (int i = 0; i < 4; i++) {
				box.slot(names[i], a[i]);
			}
			return box;
		});
		for (String n : new String[] {"xmin", "ymin", "xmax", "ymax"}) {
			b.def(n, (s, a) -> ((LObject) s).slot(n));
		}
	}

	static Rope rope(String exemplar, List<?> items) {
		return Lib.rope(Rt.exemplar(exemplar), items);
	}

	static List<Object> items(Object r) {
		return ((Rope) r).items;
	}

	static Coord firstCoord(Object sector) {
		return (Coord) items(sector).get(0);
	}

	static Coord lastCoord(Object sector) {
		List<Object> l = items(sector);
		return (Coord) l.get(l.size() - 1);
	}

	static double length(Object sector) {
		double len = 0;
		List<Object> l = items(sector);
		for (int i = 1; i < l.size(); i++) {
			len += Math.hypot(((Coord) l.get(i)).dx() - ((Coord) l.get(i - 1)).dx(),
				((Coord) l.get(i)).dy() - ((Coord) l.get(i - 1)).dy());
		}
		return len;
	}

	static void sectors() {
		Exemplar s = Rt.host("sector", "rope");
		s.def("coords", (self, a) -> self);
		Exemplar r = Rt.host("sector_rope", "rope");
		r.def("sectors", (self, a) -> self);
		r.def("line_length", (self, a) -> {
			double len = 0;
			for (Object sector : items(self)) {
				len += length(sector);
			}
			return len;
		});
		// Sectors here are straight: facetting keeps them as they are.
		r.def("faceted()", (self, a) -> Rt.copy(self));
		// Sectors whose ends meet (within the tolerance) become one, the joint coordinate kept once.
		r.def("join_up()", (self, a) -> {
			double tolerance = ((Number) a[0]).doubleValue();
			List<Object> joined = new ArrayList<>();
			for (Object sector : items(self)) {
				Rope last = joined.isEmpty() ? null : (Rope) joined.get(joined.size() - 1);
				if (last != null && Math.hypot(lastCoord(last).dx() - firstCoord(sector).dx(),
						lastCoord(last).dy() - firstCoord(sector).dy()) <= tolerance) {
					last.items.addAll(items(sector).subList(1, items(sector).size()));
				}
				else {
					joined.add(Rt.copy(sector));
				}
			}
			return Lib.rope(((Rope) self).ex, joined);
		});
		r.def("continuous_at?()", (self, a) -> {
			int i = Lib.integer(a[0]);
			List<Object> l = items(self);
			return i < l.size() && lastCoord(l.get(i - 1)).same(firstCoord(l.get(i)));
		});
		r.def("world", (self, a) -> null);
		r.def("name", (self, a) -> null);
	}

	/** A geometry of exemplar ex, its boundary the sector rope, with keyword options (world, orientation, …). */
	static LObject make(Exemplar ex, Object sectors, Object[] options) {
		LObject g = ex.make();
		g.slot("sectors", sectors);
		for (int i = 0; i + 1 < options.length; i += 2) {
			if (options[i + 1] != null) {
				g.slot(Rt.text(options[i]), options[i + 1]);
			}
		}
		return g;
	}

	/** An area's boundary split into closed rings: the first the outside, the rest holes. */
	static List<Rope> rings(Object sectors) {
		List<Rope> rings = new ArrayList<>();
		List<Object> ring = new ArrayList<>();
		for (Object sector : items(sectors)) {
			ring.add(sector);
			if (lastCoord(sector).same(firstCoord(ring.get(0)))) {
				rings.add(rope("sector_rope", ring));
				ring = new ArrayList<>();
			}
		}
		if (!ring.isEmpty() || rings.isEmpty()) {
			throw Rt.error("area_not_closed", "Area boundary is not closed");
		}
		return rings;
	}

	static Object opt(Object g, String name, Object otherwise) {
		Object v = ((LObject) g).slot(name);
		return v == null ? otherwise : v;
	}

	static LObject polygon(Rope outside, List<Rope> holes) {
		LObject p = Rt.exemplar("polygon").make();
		p.slot("sectors", outside);
		p.slot("holes", holes);
		return p;
	}

	static void geometries() {
		Map<String, Object> defaults = new LinkedHashMap<>();
		defaults.put("orientation", 0);
		defaults.put("scale", 1);
		defaults.put("mirror", false);
		List<String> all = new ArrayList<>();
		for (String[] group : new String[][] {POINTS, TEXTS, LINES, AREAS}) {
			all.addAll(Arrays.asList(group));
		}
		for (String n : all) {
			Exemplar e = Rt.host(n);
			e.def("new_from_sectors()", (s, a) -> {
				LObject g = make(Rt.exemplarOf(s), a[0], Arrays.copyOfRange(a, 1, a.length));
				if (Arrays.asList(AREAS).contains(n)) {
					rings(a[0]);
				}
				return g;
			});
			e.def("sectors", (s, a) -> ((LObject) s).slot("sectors"));
			e.def("world", (s, a) -> ((LObject) s).slot("world"));
			e.def("world<<", (s, a) -> {
				((LObject) s).slot("world", a[0]);
				return a[0];
			});
			e.def("name", (s, a) -> ((LObject) s).slot("name"));
		}
		for (String n : POINTS) {
			Exemplar e = Rt.exemplar(n);
			e.def("coord", (s, a) -> firstCoord(items(((LObject) s).slot("sectors")).get(0)));
			for (String p : defaults.keySet()) {
				e.def(p, (s, a) -> opt(s, p, defaults.get(p)));
			}
		}
		for (String n : TEXTS) {
			Exemplar e = Rt.exemplar(n);
			e.def("coord", (s, a) -> firstCoord(items(((LObject) s).slot("sectors")).get(0)));
			e.def("string", (s, a) -> ((LObject) s).slot("string"));
			e.def("height", (s, a) -> ((LObject) s).slot("height"));
			e.def("orientation", (s, a) -> opt(s, "orientation", 0));
			e.def("font_orientation", (s, a) -> opt(s, "font_orientation", opt(s, "orientation", 0)));
			e.def("justification", (s, a) -> Symbol.of(Rt.text(opt(s, "justification", "left"))));
		}
		for (String n : AREAS) {
			Rt.exemplar(n).def("polygon()", (s, a) -> {
				if (Lib.integer(a[0]) != 1) {
					throw Rt.error("no_such_polygon", "An area here has one polygon");
				}
				List<Rope> rings = rings(((LObject) s).slot("sectors"));
				return polygon(rings.get(0), rings.subList(1, rings.size()));
			});
		}
		Exemplar p = Rt.host("polygon");
		p.def("sectors", (s, a) -> ((LObject) s).slot("sectors"));
		p.def("nholes", (s, a) -> ((List<?>) ((LObject) s).slot("holes")).size());
		p.def("holes()", (s, a) -> {
			for (Object hole : (List<?>) ((LObject) s).slot("holes")) {
				Rt.yield(a, polygon((Rope) hole, new ArrayList<>()));
			}
			return null;
		});
	}

	static void sets() {
		Exemplar m = Rt.exemplar("geometry_set_mixin");
		m.factory = Rope::new;
		m.def("new()", (s, a) -> Rt.exemplarOf(s).make());
		m.def("empty_set()", (s, a) -> Rt.exemplarOf(s).make());
		m.def("add()", (s, a) -> {
			((Rope) s).items.add(a[0]);
			return a[0];
		});
		// select(property, value): the geometries whose property equals the value.
		m.def("select()", (s, a) -> {
			List<Object> out = new ArrayList<>();
			for (Object g : items(s)) {
				if (Rt.equal(Rt.send1(g, Rt.text(a[0])), a[1])) {
					out.add(g);
				}
			}
			return Lib.rope(Rt.exemplarOf(s), out);
		});
		Lib.sequence(m);
	}

	static void worlds() {
		Exemplar w = Rt.exemplar("int!world");
		for (String n : new String[] {"name", "universe_name", "coordinate_system", "dataset"}) {
			w.def(n, (s, a) -> ((LObject) s).slot(n));
		}
		w.def("matches?()", (s, a) -> a[0] instanceof LObject && Rt.exemplarOf(a[0]).inherits(Rt.exemplar("world_mixin"))
			&& Rt.equal(((LObject) s).slot("universe_name"), ((LObject) a[0]).slot("universe_name"))
			&& Rt.equal(((LObject) s).slot("name"), ((LObject) a[0]).slot("name")));
		w.def("write_string", (s, a) -> "world(" + ((LObject) s).slot("universe_name") + ":" + ((LObject) s).slot("name") + ")");
		Exemplar v = Rt.host("ds_view");
		v.def("name", (s, a) -> Symbol.of(Rt.text(((LObject) s).slot("name"))));
		v.def("original_dataset_name", (s, a) -> Symbol.of(Rt.text(((LObject) s).slot("name"))));
		v.def("world()", (s, a) -> {
			for (Object x : (List<?>) opt(s, "worlds", List.of())) {
				LObject wd = (LObject) x;
				if (Rt.equal(wd.slot("universe_name"), a[0]) && Rt.equal(wd.slot("name"), a[1])) {
					return wd;
				}
			}
			return null;
		});
		v.def("close()", (s, a) -> VIEWS.remove(Rt.text(((LObject) s).slot("name"))));
		Rt.host("gis_program_manager").def("cached_dataset()", (s, a) -> VIEWS.get(Rt.text(a[0])));
		Rt.host("ds_environment").def("views", (s, a) -> rope("rope", new ArrayList<>(VIEWS.values())));
	}

	static void coordinateSystems() {
		Exemplar c = Rt.host("coordinate_system");
		c.def("name", (s, a) -> Symbol.of(((CoordSystem) s).name));
		c.def("write_string", (s, a) -> "coordinate_system(" + ((CoordSystem) s).name + ")");
		Rt.host("ds_coordinate_system").def("coordinate_system()", (s, a) -> {
			@SuppressWarnings("unchecked")
			Map<String, Object> systems = a[1] == null ? Map.of() : (Map<String, Object>) opt(a[1], "coordinate_systems", Map.of());
			return systems.get(Rt.text(a[0]));
		});
		Rt.host("transform").def("new_converting_cs_to_cs()", (s, a) -> new Transform((CoordSystem) a[0], (CoordSystem) a[1]));
		Rt.exemplar("transform").def("convert()", (s, a) -> ((Transform) s).convert(a[0]));
		Rt.host("smallworld_product").def("get_data_file()", (s, a) -> {
			String name = "modules/" + Rt.text(a[1]) + "/data/" + Rt.text(a[0]);
			URL url = Geometry.class.getClassLoader().getResource(name);
			if (url == null) {
				throw Rt.error("data_file_not_found", "No data file " + name);
			}
			return Path.of(url.toURI()).toString();
		});
		// read_thing_from(stream): the thing an XML document describes; here a coordinate system holding its
		// proj4 definition: <coordinate_system name="...">+proj=...</coordinate_system>.
		Rt.host("serial_xml_thing").def("read_thing_from()", (s, a) -> {
			Streams.In in = (Streams.In) a[0];
			Element e = DocumentBuilderFactory.newInstance().newDocumentBuilder()
				.parse(new InputSource(new StringReader(in.text.substring(in.pos)))).getDocumentElement();
			in.pos = in.text.length();
			if (!e.getTagName().equals("coordinate_system")) {
				throw Rt.error("unknown_serial_thing", "Cannot read a " + e.getTagName());
			}
			return new CoordSystem(e.getAttribute("name"), e.getTextContent().trim());
		});
	}

	/** min(), which the geometry code sends to a rounded length, where the text library has none yet. */
	static void numbers() {
		Exemplar e = Rt.exemplar("integer");
		if (e.lookup("min()") == null) {
			e.def("min()", (s, a) -> Rt.compare(s, a[0]) <= 0 ? s : a[0]);
		}
	}
}
