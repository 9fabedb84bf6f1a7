/*
 * Implements the Collection operations for a node-based container whose elements are read through
 * elementOf, routing its non-abstract instance methods through one keyed dispatcher. Each
 * traversal asks the container for a start node and an end node, then repeatedly asks the current
 * node for the next one until it reaches the end. Element comparison and hashing go through the
 * ElementEquivalence from getEquivalence rather than the elements' own equals and hashCode.
 * Subclasses supply size and elementOf.
 */
package app.ui;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public abstract class AbstractPooledSet<E>
implements Collection<E>, Invocable, Container
{
	/**
	 * Shared marker object returned by one branch of dispatchMatch; only its identity carries
	 * meaning.
	 */
	public static final Object SENTINEL = new Object();

	// Operations are selected by the key reduced modulo a runtime value.
	private Object dispatchCollection(int key, Object ... args) {
		Object result = null;
		// A key that matches no case falls to default and returns null, so a caller unboxing that
		// result would throw.
		switch (key % (0xB0918C43 ^ XorShiftRandom.nextInt())) {
			case 2:
				result = ElementEquivalence.DEFAULT;
				break;
			case 4:
				result = new CollectionView(this, null);
				break;
			case 6:
				result = new SnapshotCollection(this);
				break;
			case 33: {
				// Compares with another list element by element, in order.
				List list = (List)args[0];
				boolean equal = true;
				// The same list object counts as equal without traversal, and a size mismatch is
				// unequal at once. Otherwise the nodes and the list's iterator advance in step;
				// reaching the end node breaks out with equal still true, while the first failed
				// equivalence falls through to false.
				compare: {
					if (list != this) {
						if (this.size() == list.size()) {
							Iterator iterator = list.iterator();
							ElementEquivalence<? super E> equivalence = this.getEquivalence();
							Node node = (Node)this.invoke(142113);
							Node end = (Node)this.invoke(22111);
							do {
								node = (Node)node.invoke(58815);
								if (node == end) {
									break compare;
								}
							} while (equivalence.equivalent(this.elementOf(node), (E)iterator.next()));
							equal = false;
						} else {
							equal = false;
						}
					}
				}
				result = equal;
				break;
			}
			case 34: {
				ElementEquivalence<? super E> equivalence = this.getEquivalence();
				Node node = (Node)this.invoke(198957);
				Node end = (Node)this.invoke(129483);
				// Ordered hash seeded with 1. For example, element hashes 2 then 3 give 1*31+2 =
				// 33, then 33*31+3 = 1026, so the same elements in another order usually hash
				// differently.
				int hash = 1;
				while (true) {
					node = (Node)node.invoke(109343);
					if (node == end) {
						break;
					}
					hash = hash * 31 + equivalence.hashOf(this.elementOf(node));
				}
				result = hash;
				break;
			}
			case 406: {
				CharSequenceSource builder = (CharSequenceSource)CharSequenceSource.dispatchStatic(116917, "{");
				Node node = (Node)this.invoke(44215);
				Node end = (Node)this.invoke(41059);
				while (true) {
					node = (Node)node.invoke(39867);
					if (node == end) {
						break;
					}
					builder = (CharSequenceSource)builder.invoke(240036, this.elementOf(node));
					// The separator call is skipped after the last element because it first checks
					// whether the following node is the end.
					if ((Node)node.invoke(235663) != end) {
						builder = (CharSequenceSource)builder.invoke(22135, ", ");
					}
				}
				result = (CharSequenceSource)builder.invoke(101085, "}");
				break;
			}
			case 894: {
				Object element = args[0];
				// Adding a single element is always rejected here.
				throw new UnsupportedOperationException();
			}
			case 897: {
				boolean changed = false;
				// Delegates each element to add and reports true if any one add changed the
				// container.
				for (Object element : (Collection)args[0]) {
					if (this.add((E)element)) {
						changed = true;
					}
				}
				result = changed;
				break;
			}
			case 1051: {
				Node head = (Node)this.invoke(113691);
				Node node = (Node)this.invoke(126325);
				while (true) {
					// Each node before head is handed to this.invoke; the loop returns null once
					// head is reached.
					node = (Node)node.invoke(135473);
					if (node == head) {
						return result;
					}
					this.invoke(34739, node);
				}
			}
			case 1096: {
				Object element = args[0];
				ElementEquivalence<? super E> equivalence = this.getEquivalence();
				Node node = (Node)this.invoke(85269);
				Node end = (Node)this.invoke(37901);
				boolean found;
				while (true) {
					node = (Node)node.invoke(112501);
					if (node == end) {
						found = false;
						break;
					}
					// The argument is passed first to the equivalence, and the search stops at the
					// first match.
					if (equivalence.equivalent((E)element, this.elementOf(node))) {
						found = true;
						break;
					}
				}
				result = found;
				break;
			}
			case 1097: {
				Iterator iterator = ((Collection)args[0]).iterator();
				boolean containsEvery;
				while (true) {
					// An empty argument collection yields true.
					if (!iterator.hasNext()) {
						containsEvery = true;
						break;
					}
					if (!this.contains(iterator.next())) {
						containsEvery = false;
						break;
					}
				}
				result = containsEvery;
				break;
			}
			case 1248: {
				Object other = args[0];
				boolean isList = this instanceof List;
				boolean equal = false;
				// A List compares only with another List, through the element-wise case. A
				// non-List compares only with a non-List Collection, by identity or by equal size
				// plus containsAll.
				if (isList) {
					if (other instanceof List) {
						equal = (Boolean)this.dispatchCollection(265305, (List)other);
					}
				} else if (!(other instanceof List) && other instanceof Collection) {
					Collection collection = (Collection)other;
					if (this == collection || this.size() == collection.size() && this.containsAll(collection)) {
						equal = true;
					}
				}
				result = equal;
				break;
			}
			case 1772: {
				int hash;
				if (!(this instanceof List)) {
					ElementEquivalence<? super E> equivalence = this.getEquivalence();
					hash = 0;
					Node node = (Node)this.invoke(151587);
					Node end = (Node)this.invoke(91587);
					while (true) {
						node = (Node)node.invoke(185135);
						if (node == end) {
							break;
						}
						// Unordered sum, so order does not matter: hashes 2 and 3 give 5 either
						// way. Lists instead use the ordered hash.
						hash += equivalence.hashOf(this.elementOf(node));
					}
				} else {
					hash = (Integer)this.dispatchCollection(243200);
				}
				result = hash;
				break;
			}
			case 1874:
				result = this.size() == 0;
				break;
			case 1921:
				result = (ElementIterator)ElementIterator.dispatchStatic(189488, this);
				break;
			case 2568: {
				Object element = args[0];
				ElementEquivalence<? super E> equivalence = this.getEquivalence();
				Node node = (Node)this.invoke(154745);
				Node end = (Node)this.invoke(18953);
				boolean removed;
				while (true) {
					node = (Node)node.invoke(305139);
					if (node == end) {
						removed = false;
						break;
					}
					// Only the first equivalent element is removed, even if later nodes also
					// match.
					if (equivalence.equivalent((E)element, this.elementOf(node))) {
						this.invoke(72635, node);
						removed = true;
						break;
					}
				}
				result = removed;
				break;
			}
			case 2570: {
				Collection collection = (Collection)args[0];
				Node end = (Node)this.invoke(94743);
				Node node = (Node)((Node)this.invoke(268435)).invoke(53365);
				boolean changed = false;
				Node next;
				for (; node != end; node = next) {
					// The next node is read before the current one may be removed, so the walk can
					// continue after removal.
					next = (Node)node.invoke(201791);
					// Nodes whose element is found in the argument collection are removed.
					if ((Boolean)dispatchMatch(306358, collection, this.elementOf(node), this.getEquivalence())) {
						this.invoke(176849, node);
						changed = true;
					}
				}
				result = changed;
				break;
			}
			case 2612: {
				Collection collection = (Collection)args[0];
				Node end = (Node)this.invoke(271591);
				Node node = (Node)((Node)this.invoke(293699)).invoke(28101);
				boolean changed = false;
				Node next;
				for (; node != end; node = next) {
					next = (Node)node.invoke(258635);
					// The inverse test: nodes whose element is absent from the argument collection
					// are removed.
					if (!(Boolean)dispatchMatch(306358, collection, this.elementOf(node), this.getEquivalence())) {
						this.invoke(126321, node);
						changed = true;
					}
				}
				result = changed;
				break;
			}
			case 2895:
				// An exactly sized array is passed, so the array-filling case writes into it
				// without reallocating.
				result = this.toArray(new Object[this.size()]);
				break;
			case 2896: {
				Object[] array = (Object[])args[0];
				result = array;
				int size = this.size();
				// A short array is replaced by a new one of the same component type.
				if (array.length < size) {
					array = (Object[])Array.newInstance(array.getClass().getComponentType(), size);
					result = array;
				}
				if (array.length > size) {
					// When the array is longer than needed, the slot just after the last element
					// is set to null, as the Collection.toArray contract requires; later slots are
					// left as they were.
					array[size] = null;
				}
				int index = 0;
				Node node = (Node)this.invoke(72637);
				Node end = (Node)this.invoke(221065);
				while (true) {
					node = (Node)node.invoke(305139);
					if (node == end) {
						return result;
					}
					array[index] = this.elementOf(node);
					index++;
				}
			}
			case 2909:
				// Builds the text through the brace-and-comma case and converts it to a String.
				result = ((CharSequenceSource)this.invoke(54092)).toString();
				break;
			default:
				return null;
		}
		return result;
	}

	/**
	 * Static keyed dispatcher. Its search case tests whether a collection holds an element under a
	 * given equivalence.
	 */
	public static Object dispatchMatch(int key, Object ... args) {
		Object result;
		switch (key % (0xB0918C43 ^ XorShiftRandom.nextInt())) {
			case 31:
				result = SENTINEL;
				break;
			case 32: {
				Collection collection = (Collection)args[0];
				Object element = args[1];
				ElementEquivalence equivalence = (ElementEquivalence)args[2];
				boolean found;
				search: {
					// A collection of this type with an equal equivalence is asked through its own
					// contains. Any other collection is scanned linearly, with the element as the
					// first argument to the given equivalence.
					if (!(collection instanceof AbstractPooledSet) || !((AbstractPooledSet)collection).getEquivalence().equals(equivalence)) {
						Iterator iterator = collection.iterator();
						do {
							if (!iterator.hasNext()) {
								found = false;
								break search;
							}
						} while (!equivalence.equivalent(element, iterator.next()));
						found = true;
					} else {
						found = collection.contains(element);
					}
				}
				result = found;
				break;
			}
			default:
				return null;
		}
		return result;
	}

	public Collection<E> asCollection() {
		return (Collection)this.dispatchCollection(284224);
	}

	@Override
	public Object invoke(int key, Object ... args) {
		return this.dispatchCollection(key, args);
	}

	public Collection<E> snapshot() {
		return (Collection)this.dispatchCollection(101062);
	}

	/**
	 * Maps a node reached during traversal to its element; every traversal reads elements only
	 * through this.
	 */
	public abstract E elementOf(Node node);

	@Override
	public boolean add(E element) {
		return (Boolean)this.dispatchCollection(234586, element);
	}

	@Override
	public boolean addAll(Collection<? extends E> collection) {
		return (Boolean)this.dispatchCollection(130375, collection);
	}

	@Override
	public void clear() {
		this.dispatchCollection(73685);
	}

	@Override
	public boolean contains(Object element) {
		return (Boolean)this.dispatchCollection(13728, element);
	}

	@Override
	public boolean containsAll(Collection<?> collection) {
		return (Boolean)this.dispatchCollection(237947, collection);
	}

	@Override
	public boolean equals(Object other) {
		return (Boolean)this.dispatchCollection(215992, other);
	}

	@Override
	public int hashCode() {
		return (Integer)this.dispatchCollection(52300);
	}

	@Override
	public final boolean isEmpty() {
		return (Boolean)this.dispatchCollection(147142);
	}

	@Override
	public Iterator<E> iterator() {
		return (Iterator)this.dispatchCollection(267193);
	}

	@Override
	public boolean remove(Object element) {
		return (Boolean)this.dispatchCollection(248892, element);
	}

	@Override
	public boolean removeAll(Collection<?> collection) {
		return (Boolean)this.dispatchCollection(68888, collection);
	}

	@Override
	public boolean retainAll(Collection<?> collection) {
		return (Boolean)this.dispatchCollection(201566, collection);
	}

	@Override
	public abstract int size();

	@Override
	public Object[] toArray() {
		return (Object[])this.dispatchCollection(97635);
	}

	@Override
	public <T> T[] toArray(T[] array) {
		// The array is wrapped so the varargs call passes it as one argument rather than spreading
		// its elements.
		return (T[])this.dispatchCollection(315538, new Object[]{array});
	}

	@Override
	public final String toString() {
		return (String)this.dispatchCollection(50279);
	}

	public ElementEquivalence<? super E> getEquivalence() {
		return (ElementEquivalence)this.dispatchCollection(300012);
	}
}
